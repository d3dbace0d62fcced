// Stands in for Tink's byte helpers inside AdMob (R8-renamed): k xors len bytes of input with the key stream into output.
// PageModelDiffCallback and ToolClassDiffCallback also extend c01 as RecyclerView's DiffUtil.ItemCallback: a = contents, b = items.
package com.google.android.gms.internal.ads;

import androidx.recyclerview.widget.DiffUtil;

import java.nio.ByteBuffer;

public abstract class c01 extends DiffUtil.ItemCallback<Object> {
    public static void k(ByteBuffer output, ByteBuffer input, ByteBuffer keyStream, int len) {
        for (int i = 0; i < len; i++) {
            output.put((byte) (input.get() ^ keyStream.get()));
        }
    }

    /** areContentsTheSame under its shrunk name. */
    public abstract boolean a(Object oldItem, Object newItem);

    /** areItemsTheSame under its shrunk name. */
    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }
}
