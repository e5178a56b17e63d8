/*
 * Loads a URL into an ImageView with Glide in one of three shapes: centre-cropped with rounded
 * corners, unchanged, or circular. Every variant uses the same resource as both placeholder and
 * error image. The four-argument displayCorners fills in an 8 dp radius converted to px.
 */
package com.gznb.common.commonutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading with Glide; the placeholder shows until the image arrives and stays if it fails.
 */
public class ImageLoaderUtils {
    /**
     * In dp, converted by DisplayUtil.dip2px before use; for example, 8 dp at density 2.0 gives
     * (int)(16 + 0.5) = 16 px.
     */
    private static final int DEFAULT_CORNER_DP = 8;

    /**
     * Centre-cropped image with rounded corners of radius px.
     */
    public static void displayCorners(Context context, ImageView imageView, String url, int placeholder, int radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        // A zero or negative radius gives a plain centre crop with square corners.
        if (radius > 0) {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
            // image.
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        } else {
            options = options.centerCrop();
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void displayCorners(Context context, ImageView imageView, String url, int placeholder) {
        displayCorners(context, imageView, url, placeholder, DisplayUtil.dip2px(DEFAULT_CORNER_DP));
    }

    public static void displayNoCorners(Context context, ImageView imageView, String url, int placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Circular image.
     */
    public static void displayRound(Context context, ImageView imageView, String url, int placeholder) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
