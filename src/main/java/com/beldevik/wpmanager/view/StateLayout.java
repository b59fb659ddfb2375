/*
 * A FrameLayout that shows one of five children at a time: the caller's content view or one of
 * four built-in state views for loading, network error, empty and system error. Construction
 * inflates and adds the four state views first and hides them, so the first other child added
 * afterwards is recorded as the content view by the addView overrides. Every show method ends in
 * switchWithAnimation, which hides the current view, reveals the requested one, optionally
 * animates both, and updates currentShowingView. While the default loading view is showing, a
 * Runnable that reposts itself on the handler cycles four loading strings.
 */
package com.beldevik.wpmanager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldevik.wpmanager.R;
import com.beldevik.wpmanager.utils.StringUtils;

public class StateLayout extends FrameLayout {

    /**
     * Used only by textSwitcher to look up the loading strings.
     */
    private Context mContext;
    /**
     * Stays null until a child that is none of the four state views is added; only the first such
     * child is kept.
     */
    private View contentView;
    private View progressView;
    private View emptyView;
    private View networkView;
    private View systemView;
    /**
     * Set only when the default loading layout is inflated; with a custom loadingLayout it stays
     * null, which turns off both text cycling and fixed loading text.
     */
    private TextView progressTextView;
    private TextView emptyTextView;
    private TextView networkTextView;
    private StateButton networkTryAgainTxt;
    private TextView systemTextView;
    private StateButton systemTryAgainTxt;
    private ImageView emptyImageView;
    private ImageView networkImageView;

    private ImageView systemImageView;

    /**
     * The view treated as visible; switchWithAnimation compares against it and textSwitcher checks
     * it before each text change.
     */
    private View currentShowingView;

    /**
     * Created with no arguments, so it posts to the looper of the thread that constructs the view.
     */
    private Handler handler = new Handler();
    /**
     * True after showProgressView got explicit text, which stops textSwitcher from overwriting
     * that text.
     */
    private boolean isFreezeString;
    /**
     * Index 0 to 3 into the loading strings; textSwitcher wraps it back to 0 after 3.
     */
    private int switchPosition = 0;

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        parseAttrs(context, attrs);
        emptyView.setVisibility(GONE);
        networkView.setVisibility(GONE);
        systemView.setVisibility(GONE);
        progressView.setVisibility(GONE);
        // contentView is still null here because the four views added so far are all excluded;
        // checkIsContentView sets both fields once content is added.
        currentShowingView = contentView;
    }


    /*
     * 根据属性初始化布局
     */
    private void parseAttrs(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        Drawable emptyDrawable = null;
        Drawable networkDrawable = null;
        Drawable systemDrawable = null;
        // -1 marks that no loadingLayout attribute was given.
        int loadingId = -1;
        final TypedArray stateLayout = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StateLayout, 0, 0);
        try {
            networkDrawable = stateLayout.getDrawable(R.styleable.StateLayout_errorImg);
            emptyDrawable = stateLayout.getDrawable(R.styleable.StateLayout_emptyImg);
            systemDrawable = stateLayout.getDrawable(R.styleable.StateLayout_systemImg);
            loadingId = stateLayout.getResourceId(R.styleable.StateLayout_loadingLayout, -1);


        } finally {
            // Recycling in finally returns the TypedArray even if a getter throws.
            stateLayout.recycle();
        }

        ImageView loadingImage;
        if (loadingId != -1) {
            // A custom loading layout gets no text lookup and no rotation; its content is left
            // entirely to that layout.
            progressView = inflater.inflate(loadingId, this, false);
        } else {
            // attachToRoot is false so the view can be added through the addView override below,
            // which keeps it out of contentView.
            progressView = inflater.inflate(R.layout.activity_loading_layout, this, false);
            loadingImage = progressView.findViewById(R.id.iv_loading);
            progressTextView = progressView.findViewById(R.id.tv_loading);
            // The rotation starts once here at inflate time, even though the view is GONE until a
            // loading state is shown.
            if (loadingImage != null) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_round_rotate);
                LinearInterpolator interpolator = new LinearInterpolator();
                rotateAnimation.setInterpolator(interpolator);
                loadingImage.startAnimation(rotateAnimation);
            }

        }
        // progressView is already assigned, so checkIsContentView rejects it; the same holds for
        // each later state view.
        addView(progressView);

        networkView = inflater.inflate(R.layout.activity_network_layout, this, false);
        networkTextView = networkView.findViewById(R.id.tv_network);
        networkImageView = networkView.findViewById(R.id.iv_network);
        networkTryAgainTxt = networkView.findViewById(R.id.tv_try);

        // An image from the layout attributes takes precedence over the bundled default; the empty
        // and system views follow the same rule.
        if (networkDrawable != null) {
            networkImageView.setImageDrawable(networkDrawable);
        } else {
            networkImageView.setImageResource(R.drawable.img_network);
        }

        addView(networkView);
        emptyView = inflater.inflate(R.layout.activity_empty_layout, this, false);
        emptyTextView = emptyView.findViewById(R.id.tv_empty);

        emptyImageView = emptyView.findViewById(R.id.iv_empty);

        if (emptyDrawable != null) {
            emptyImageView.setImageDrawable(emptyDrawable);
        } else {
            emptyImageView.setImageResource(R.drawable.img_empty);
        }

        addView(emptyView);

        systemView = inflater.inflate(R.layout.activity_system_layout, this, false);
        systemTextView = systemView.findViewById(R.id.tv_system);

        systemImageView = systemView.findViewById(R.id.iv_system);
        // The network and system layouts both use R.id.tv_try, but each lookup is scoped to its
        // own inflated view, so the two buttons are separate.
        systemTryAgainTxt = systemView.findViewById(R.id.tv_try);


        if (systemDrawable != null) {
            systemImageView.setImageDrawable(systemDrawable);
        } else {
            systemImageView.setImageResource(R.drawable.img_system);
        }

        addView(systemView);

    }

    /**
     * Records a child as content only while contentView is null and the child is not a state view,
     * so later additions never replace it.
     */
    private void checkIsContentView(View view) {
        if (contentView == null) {
            if (view != networkView && view != progressView && view != emptyView && view != systemView) {
                contentView = view;
                currentShowingView = contentView;
            }
        }
    }

    public ImageView getErrorImageView() {
        return networkImageView;
    }

    public ImageView getEmptyImageView() {
        return emptyImageView;
    }

    private boolean shouldPlayAnim = true; //是否启用动画

    public boolean isShouldPlayAnim() {
        return shouldPlayAnim;
    }

    public void setShouldPlayAnim(boolean shouldPlayAnim) {
        this.shouldPlayAnim = shouldPlayAnim;
    }

    /**
     * Both stay null unless a caller sets them, and then switches only toggle visibility.
     */
    private Animation showAnimation;
    private Animation hideAnimation;

    public Animation getShowAnimation() {
        return showAnimation;
    }

    public void setShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
    }

    public Animation getHideAnimation() {
        return hideAnimation;
    }

    public void setHideAnimation(Animation hideAnimation) {
        this.hideAnimation = hideAnimation;
    }

    // Nothing to do when the requested view is already showing
    private void switchWithAnimation(final View toBeShowed) {
        // Example without animations: showing network while content is current sets content to
        // GONE, network to VISIBLE and currentShowingView to network.
        final View toBeHided = currentShowingView;
        if (toBeHided == toBeShowed) {
            return;
        }
        // When toBeShowed is null, for example when no content has been added, the old view is
        // hidden and currentShowingView keeps its old value.
        if (!shouldPlayAnim) {
            if (toBeHided != null) {
                toBeHided.setVisibility(GONE);
            }
            if (toBeShowed != null) {
                currentShowingView = toBeShowed;
                toBeShowed.setVisibility(VISIBLE);
            }
            return;
        }

        // 执行隐藏动画
        if (toBeHided != null) {
            if (hideAnimation != null) {
                // The shared hideAnimation gets a new listener on each call, replacing the
                // previous one, so the end callback hides the view captured for this call.
                hideAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        toBeHided.setVisibility(GONE);
                    }
                });
                // With fill-after off, the view drops the animation's final transform; setting it
                // to GONE at the end is what keeps it hidden.
                hideAnimation.setFillAfter(false);
                toBeHided.startAnimation(hideAnimation);
            } else {
                toBeHided.setVisibility(GONE);
            }
        }

        if (toBeShowed != null) {
            // The new view becomes visible at once, so its show animation plays alongside the hide
            // animation.
            if (toBeShowed.getVisibility() != VISIBLE) {
                toBeShowed.setVisibility(VISIBLE);
            }
            // Updated before any animation ends, so repeated show calls and textSwitcher see the
            // new state at once.
            currentShowingView = toBeShowed;
            if (showAnimation != null) {
                showAnimation.setFillAfter(false);
                toBeShowed.startAnimation(showAnimation);
            }
        }
    }

    public void showContentView() {
        switchWithAnimation(contentView);
    }

    public void showProgressView() {
        showProgressView(null);
    }

    private Runnable textSwitcher = new Runnable() {
        @Override
        public void run() {
            // Stops once a fixed text or another state shows.
            if (isFreezeString || currentShowingView != progressView) {
                return;
            }
            switch (switchPosition) {
                case 0:
                    progressTextView.setText(mContext.getString(R.string.state_loading1));
                    break;
                case 1:
                    progressTextView.setText(mContext.getString(R.string.state_loading2));
                    break;
                case 2:
                    progressTextView.setText(mContext.getString(R.string.state_loading3));
                    break;
                case 3:
                    progressTextView.setText(mContext.getString(R.string.state_loading4));
                    // Example: at position 3 the fourth string is set, the index goes to -1, and
                    // the increment below makes it 0, so the next run shows the first string.
                    switchPosition = -1;
                    break;
            }
            switchPosition++;
            // The runnable reposts itself every 500 ms, so the text keeps changing while the
            // loading view shows.
            handler.postDelayed(this, 500);
        }
    };

    public void showProgressView(String text) {
        // Each show method other than showContentView calls this hook first.
        onHideContentView();
        if (text != null) {
            isFreezeString = true;
            if (progressTextView != null) {
                progressTextView.setText(text);
            }
        } else {
            // Null text resumes cycling from the current switchPosition rather than from the first
            // string.
            isFreezeString = false;
        }
        // Only one chain runs: a pending one is dropped before another starts.
        handler.removeCallbacks(textSwitcher);
        if (progressTextView != null && !isFreezeString) {
            handler.post(textSwitcher);
        }
        // The posted runnable runs only after this switch has set currentShowingView to
        // progressView, so its state check passes on the first run.
        switchWithAnimation(progressView);
    }

    public void showNetworkView() {
        showNetworkView(null);
    }

    public void showNetworkView(String text) {
        onHideContentView();
        // Text is replaced only when StringUtils.isNonNullString accepts it; otherwise the last
        // message set stays, and a null argument does not reset it.
        if (StringUtils.isNonNullString(text)) {
            networkTextView.setText(text);
        }
        switchWithAnimation(networkView);
    }

    public void showEmptyView() {
        showEmptyView(null);
    }

    public void showEmptyView(String text) {
        onHideContentView();
        if (StringUtils.isNonNullString(text)) {
            emptyTextView.setText(text);
        }
        switchWithAnimation(emptyView);
    }

    public void showSystemView() {
        showSystemView(null);
    }

    public void showSystemView(String text) {
        onHideContentView();
        if (StringUtils.isNonNullString(text)) {
            systemTextView.setText(text);
        }
        switchWithAnimation(systemView);
    }


    /**
     * Attaches the listener to the retry button inflated inside the network view.
     */
    public void setNetworkListener(OnClickListener listener) {
        networkTryAgainTxt.setOnClickListener(listener);
    }

    public void setSystemListener(OnClickListener listener) {
        systemTryAgainTxt.setOnClickListener(listener);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setNetworkTryButtonVisible(int show) {
        networkTryAgainTxt.setVisibility(show);
    }

    public void setSystemTryButtonVisible(int show) {
        systemTryAgainTxt.setVisibility(show);
    }

    /**
     * Returns the {@link View} which contains your application or activities
     * content or {@code null} if it has not been defined yet. The returned view
     * can also be an instance of {@link ViewGroup} which in turn contains your
     * content view.
     *
     * @return the {@link View} which contains your application or activities
     * content.
     */
    public View getContentView() {
        return contentView;
    }

    @Override
    public void addView(View child) {
        // Every public and in-layout add path runs the content check before delegating, so content
        // is recorded however the child arrives.
        checkIsContentView(child);
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        checkIsContentView(child);
        super.addView(child, index);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        checkIsContentView(child);
        super.addView(child, index, params);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        checkIsContentView(child);
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int width, int height) {
        checkIsContentView(child);
        super.addView(child, width, height);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        checkIsContentView(child);
        return super.addViewInLayout(child, index, params);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        checkIsContentView(child);
        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Picks the loading text up again when the layout is shown anew.
        if (progressTextView != null) {
            handler.removeCallbacks(textSwitcher);
            handler.post(textSwitcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A closed screen must not keep the handler reposting, which holds this view and its context.
        handler.removeCallbacks(textSwitcher);
        super.onDetachedFromWindow();
    }

    /**
     * Empty hook called at the start of every state change except showContentView; subclasses can
     * override it to react when content is hidden.
     */
    protected void onHideContentView() {

    }

}
