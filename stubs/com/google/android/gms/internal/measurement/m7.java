// Stand-in for Compose UI NodeChain (misfiled under this package by the renamer; compile-only).
package com.google.android.gms.internal.measurement;

public class m7 {
    /** tail and head of the modifier node chain */
    public T.k_2 f;
    public T.k_2 g;
}
