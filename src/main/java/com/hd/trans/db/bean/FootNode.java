package com.hd.trans.db.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** The footer row of the language list (view type 3, an empty row). */
public class FootNode extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
