// Stand-in for Glide's RequestBuilder: decodes a file path or asset URL into a view or a target, at most 1024 px a side.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import target.LoadTarget;

public class RequestBuilder extends BaseRequestOptions {
    public static final String ASSET = "file:///android_asset/";
    public final Context context;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager manager, Class<?> resourceClass, Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /** A failed load leaves the view as it was. */
    public void into(ImageView view) {
        // Decodes right here on the calling thread, whereas Glide runs the load asynchronously.
        Bitmap bitmap = decode();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /** Into a target, with the options of the load. */
    public void into(LoadTarget target, BaseRequestOptions options) {
        Bitmap bitmap = decode();
        if (bitmap == null) {
            target.onLoadFailed(null);
        } else {
            target.onResourceReady(bitmap);
        }
    }

    Bitmap decode() {
        String source = String.valueOf(model);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits in 1024 px, e.g. 3000 px gives 4 (750
        // px); Glide instead downsamples to the target's size.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1024) {
            options.inSampleSize *= 2;
        }
        return decode(source, options);
    }

    Bitmap decode(String source, BitmapFactory.Options options) {
        try (InputStream in = source.startsWith(ASSET) ? context.getAssets().open(source.substring(ASSET.length()))
                : new FileInputStream(source)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
