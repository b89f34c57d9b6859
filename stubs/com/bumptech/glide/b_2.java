// Stand-in for Glide under its short name.
package com.bumptech.glide;

public final class b_2 extends Glide {
}
