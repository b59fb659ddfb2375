/*
 * Stand-in for Luban (top.zibin.luban.CompressionPredicate), which no registry serves: decides per
 * source path whether Luban compresses that image.
 */
package top.zibin.luban;

/**
 * Returns false for a path that is to be passed through uncompressed.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
