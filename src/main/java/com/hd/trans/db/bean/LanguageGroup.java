/*
 * Holds one expandable node of the language picker, a name and a list of child nodes, which
 * getChildNode hands to the node adapter so that the group's languages show beneath it.
 */
package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/** A group of the language picker (a letter, or "常用语言") and its languages. */
public class LanguageGroup extends BaseExpandNode {
    private final String name;
    /**
     * Starts as an empty list, so a group whose items were never set still reports no children
     * rather than null.
     */
    private List<BaseNode> items = new ArrayList<>();

    public LanguageGroup(String name) {
        this.name = name;
        // Groups start expanded, so their languages show without a tap.
        setExpanded(true);
    }

    public String getName() {
        return name;
    }

    public void setItems(List<BaseNode> items) {
        // Keeps the given list itself, not a copy, so later changes to that list show up as the
        // group's children.
        this.items = items;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return items;
    }
}
