/*
 * Data Binding adapters that set an ImageView's picture, tint, background tint or view animation
 * from layout attributes, plus one that shows or hides a FloatingActionButton. An image can come
 * from a resource id, a Drawable, a URL or Uri loaded with Picasso, a drawable found by name, or a
 * BitmapFactory. Several adapters treat resource id 0 as nothing set and skip their work. The
 * name-based adapter resolves the name to an id and hands it to the resource-based async loader,
 * so an unknown name reaches that loader as 0.
 */
package com.brilabex.navi.utils.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brilabex.navi.utils.UiUtils;
import com.brilabex.sdk.map.object.BitmapFactory;

public class ImageViewBindingAdapters {

    /**
     * With requireAll false, a missing autoAnimate arrives as false and a missing srcCompat as 0.
     * The drawable is read back from the view after the resource is set, and it is started only if
     * it is Animatable and not already running, so a rebind does not restart a running animation.
     */
    @BindingAdapter(value = {"srcCompat", "autoAnimate"}, requireAll = false)
    public static void setCompatDrawable(ImageView imageView, @DrawableRes int imageRes, boolean animate) {
        imageView.setImageResource(imageRes);

        if (animate) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof Animatable) {
                Animatable animatedVector = (Animatable) drawable;
                if (!animatedVector.isRunning()) {
                    animatedVector.start();
                }
            }
        }
    }

    /**
     * Same as the resource overload but for a Drawable instance; the Animatable check runs on the
     * passed drawable instead of reading it back from the view.
     */
    @BindingAdapter(value = {"srcCompat", "autoAnimate"}, requireAll = false)
    public static void setCompatDrawable(ImageView imageView, Drawable drawable, boolean animate) {
        imageView.setImageDrawable(drawable);

        if (animate && drawable instanceof Animatable) {
            Animatable animatedVector = (Animatable) drawable;
            if (!animatedVector.isRunning()) {
                animatedVector.start();
            }
        }
    }

    /**
     * Colour resource 0 leaves the current tint untouched; otherwise the resource is resolved to a
     * colour against the view's context and applied through UiUtils.
     */
    @BindingAdapter("tint")
    public static void setTint(ImageView imageView, @ColorRes int resId) {
        if (resId != 0) {
            UiUtils.setTint(imageView, UiUtils.getColor(imageView.getContext(), resId));
        }
    }

    /**
     * Needs both attributes; when the colour resource is 0 the method sets nothing at all,
     * including the drawable.
     */
    @BindingAdapter({"srcCompat", "tint"})
    public static void setTint(ImageView imageView, @DrawableRes int drawable, @ColorRes int resId) {
        if (resId != 0) {
            Context context = imageView.getContext();
            imageView.setImageDrawable(UiUtils.getVectorDrawableWithTint(context, drawable, UiUtils.getColor(context, resId)));
        }
    }

    @BindingAdapter("backgroundTint")
    public static void setBackgroundTint(ImageView imageView, @ColorRes int resId) {
        if (resId != 0) {
            // A single-state ColorStateList gives every state of the background the same colour;
            // resource 0 skips the call.
            ViewCompat.setBackgroundTintList(imageView, ColorStateList.valueOf(UiUtils.getColor(imageView.getContext(), resId)));
        }
    }

    @BindingAdapter(value = {"srcUrlAsync", "centerCrop"}, requireAll = false)
    public static void setSrcUrlAsync(ImageView imageView, @Nullable String imageUrl, boolean centerCrop) {
        if (imageUrl != null) {
            if (!imageUrl.startsWith("https://") && !imageUrl.startsWith("http://")) {
                imageUrl = "https://" + imageUrl;
            }

            RequestCreator creator = Picasso.with(imageView.getContext())
                    .load(imageUrl);

            if (centerCrop) {
                // fit sizes the request to the view's bounds, which gives centerCrop the target
                // size it crops to.
                creator
                        .fit()
                        .centerCrop();
            }

            creator.into(imageView);
        } else {
            imageView.setImageResource(0);
        }
    }

    @BindingAdapter("srcUri")
    public static void setSrcUri(ImageView imageView, @Nullable Uri imageUri) {
        if (imageUri != null) {
            Picasso.with(imageView.getContext())
                   .load(imageUri)
                   .into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Loads a drawable resource through Picasso, scaled to fit the view; id 0 goes to
     * setImageResource, which clears the image.
     */
    @BindingAdapter("srcAsync")
    public static void setDrawableAsync(ImageView imageView, @DrawableRes int drawable) {
        if (drawable != 0) {
            Picasso.with(imageView.getContext())
                    .load(drawable)
                    .fit()
                    .into(imageView);
        } else  {
            imageView.setImageResource(drawable);
        }
    }

    @BindingAdapter("srcNameAsync")
    public static void setSrcNameAsync(@NonNull ImageView imageView, @Nullable String drawableName) {
        // A null name returns early and leaves the current image.
        if (drawableName == null)
            return;

        Resources res = imageView.getResources();
        String packageName = imageView.getContext().getPackageName();

        // getIdentifier returns 0 for an unknown name, which setDrawableAsync then treats as
        // clearing the image.
        setDrawableAsync(imageView, res.getIdentifier(drawableName, "drawable", packageName));
    }

    @BindingAdapter("markerBitmapFactory")
    public static void set(ImageView imageView, BitmapFactory factory) {
        // A null factory clears the image; otherwise the bitmap is built on the calling thread
        // with the view's context.
        if (factory != null) {
            imageView.setImageBitmap(factory.getBitmap(imageView.getContext()));
        } else {
            imageView.setImageDrawable(null);
        }
    }

    @BindingAdapter("animation")
    public static void setAnimation(ImageView imageView, @AnimRes int animationResource) {
        // Each bind with a non-zero id starts the animation again; id 0 leaves any running
        // animation alone.
        if (animationResource != 0) {
            Animation animation = AnimationUtils.loadAnimation(imageView.getContext(), animationResource);
            imageView.startAnimation(animation);
        }
    }

    @BindingAdapter("show")
    public static void show(FloatingActionButton fab, boolean show) {
        // The button's own show and hide are used rather than setting visibility directly.
        if (show) {
            fab.show();
        } else {
            fab.hide();
        }
    }
}
