/*
 * Extends zzgy to read and write typed values at offsets inside an object through the given
 * Unsafe. Booleans go through one of two zzgz accessor pairs, chosen by the static flag zzgz.zza.
 * Floats and doubles are stored as their raw bits through the inherited int and long accessors.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzgx extends zzgy {
    zzgx(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean zzf(Object obj, long j) {
        if (zzgz.zza) {
            return zzgz.access$3500(obj, j);
        }
        return zzgz.access$3600(obj, j);
    }

    @Override
    public final void zzc(Object obj, long j, boolean z) {
        // The flag picks one of two boolean writers here, the same way zzf picks a reader, so a
        // value is written and read back through matching accessors.
        if (zzgz.zza) {
            zzgz.access$3300(obj, j, z);
        } else {
            zzgz.access$3400(obj, j, z);
        }
    }

    @Override
    public final void zze(Object obj, long j, float f) {
        zzm(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final float zzb(Object obj, long j) {
        return Float.intBitsToFloat(zzi(obj, j));
    }

    @Override
    public final void zzd(Object obj, long j, double d) {
        // Doubles are kept as their exact 64-bit pattern, so NaN payloads and negative zero come
        // back unchanged through zza.
        zzn(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final double zza(Object obj, long j) {
        return Double.longBitsToDouble(zzj(obj, j));
    }
}
