/*
 * Child node ids in the output tree; -1 in both fields marks a leaf.
 */
package com.huawei.hms.langdetect.model.detect;

public class TreeNode {
    public int leftChild;
    public int rightChild;
}
