/*
 * Supplies the full-block character that image rows are drawn with.
 */
package de.galvivo.joinavatar.lib;

public enum ImageChar {
    BLOCK;

    public char getChar() {
        return '\u2588';
    }
}
