package com.huawei.hms.mlsdk.text;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the Huawei ML Kit SDK (vendor SDK): recognised text, one block a line. */
public final class MLText {
    private final List<Block> blocks = new ArrayList<>();

    public MLText(String text) {
        // Each non-blank line becomes its own trimmed block, while ML Kit groups nearby lines into
        // one block.
        for (String line : text.split("\n")) {
            if (!line.isBlank()) blocks.add(new Block(line.trim()));
        }
    }

    public String getStringValue() {
        StringBuilder sb = new StringBuilder();
        for (Block b : blocks) sb.append(sb.length() > 0 ? "\n" : "").append(b.getStringValue());
        return sb.toString();
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public static final class Block {
        private final String value;

        Block(String value) {
            this.value = value;
        }

        public String getStringValue() {
            return value;
        }
    }
}
