// Stand-in for a GMS measurement flags object (no member is used).
package com.google.android.gms.internal.measurement;

public final class c2_2 {
}
