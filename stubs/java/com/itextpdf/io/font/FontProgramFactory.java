package com.itextpdf.io.font;

/** Stand-in for iText's FontProgramFactory (iText is AGPL). */
public final class FontProgramFactory {
    private FontProgramFactory() {
    }

    public static FontProgram createFont(String name, boolean cached) {
        return new FontProgram(name);
    }
}
