/*
 * Stand-in for Luban (top.zibin.luban.OnRenameListener), which no registry serves: names the file
 * that a compressed image is written to.
 */
package top.zibin.luban;

/**
 * Given the source path, returns the file name of its compressed copy in the target directory.
 */
public interface OnRenameListener {
    String rename(String filePath);
}
