// Stand-in for Facebook Audience Network's MediaView.
package com.facebook.ads;

/**
 * Not an Android View here, unlike the Audience Network class.
 */
public final class MediaView {
}
