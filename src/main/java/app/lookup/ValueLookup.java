/*
 * Single-method contract that resolves a value from an object and a Block.
 */
package app.lookup;

import app.blocks.Block;

public interface ValueLookup {
    Object getValue(Object o, Block block);
}
