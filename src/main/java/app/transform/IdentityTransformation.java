/*
 * A stateless, shared singleton h_2 whose b hands back the given resource untouched and whose a
 * adds nothing to the digest.
 */
package app.transform;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import x1.h_2;

import z1.m_2;

public final class IdentityTransformation<T> implements h_2<T> {
   public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

   // Returns the resource unchanged
   @NonNull
   @Override
   public final m_2 b(@NonNull com.bumptech.glide.h_2 context, @NonNull m_2 resource, int outWidth, int outHeight) {
      return resource;
   }

   /**
    * Contributes no bytes, so every instance produces the same digest input.
    */
   @Override
   public final void a(@NonNull MessageDigest messageDigest) {
   }
}
