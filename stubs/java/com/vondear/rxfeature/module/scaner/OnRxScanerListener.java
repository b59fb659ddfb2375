/*
 * Stand-in for RxTool's rxfeature (com.vondear.rxfeature.module.scaner.OnRxScanerListener), which
 * no registry serves: the scanner's result callback.
 */
package com.vondear.rxfeature.module.scaner;

import com.google.zxing.Result;

/**
 * type names where the code was read from; result is zxing's decoded code.
 */
public interface OnRxScanerListener {

    void onSuccess(String type, Result result);

    void onFail(String type, String message);
}
