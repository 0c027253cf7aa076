/*
 * Pages through a list of slides, each a core string resource and an image resource, using left
 * and right buttons inflated from the tutorial layout. setItems replaces the list and shows the
 * first slide. Each button steps the position by one, and a button is hidden when no slide lies in
 * its direction.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.ResourceManager;

import cz.talriria.bor3.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages finite number of slides with images and texts
 */

public class TutorialView extends RelativeLayout {
    private final List<Slide> mSlides = new ArrayList<>();
    private TextView mTextView;
    private ImageView mImageView;
    private int mCurrentPosition;
    private View mLeftButton;
    private View mRightButton;

    public TutorialView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates into this layout and wires the buttons relative to mCurrentPosition, which showItem
     * keeps up to date.
     */
    public void init(Context context) {
        final View rootView = LayoutInflater.from(context).inflate(R.layout.layout_tutorial, this, true);
        mTextView = rootView.findViewById(R.id.tutorialText);
        mImageView = rootView.findViewById(R.id.tutorialImage);

        mLeftButton = rootView.findViewById(R.id.tutorialLeftButton);
        mRightButton = rootView.findViewById(R.id.tutorialRightButton);

        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItem(mCurrentPosition - 1);
            }
        });

        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItem(mCurrentPosition + 1);
            }
        });
    }

    /**
     * The list is copied, so later changes to the caller's list have no effect. An empty list
     * leaves the previously shown slide and buttons unchanged.
     */
    public void setItems(List<Slide> items) {
        mSlides.clear();
        mSlides.addAll(items);
        showItem(0);
    }

    /**
     * Positions out of range are ignored, so the buttons cannot step past either end.
     */
    private void showItem(int position) {
        if(position >= 0 && position < mSlides.size()) {
            final Slide slide = mSlides.get(position);
            mCurrentPosition = position;
            mTextView.setText(ResourceManager.getCoreString(getContext(), slide.text));
            mImageView.setImageResource(slide.image);
            UiUtils.makeViewVisible(mLeftButton, mCurrentPosition > 0);
            UiUtils.makeViewVisible(mRightButton, mCurrentPosition < mSlides.size() - 1);
        }
    }

    /**
     * text is looked up through ResourceManager.getCoreString, and image is set as an image
     * resource.
     */
    public static class Slide {
        public final int text;
        public final int image;

        public Slide(int text, int image) {
            this.text = text;
            this.image = image;
        }
    }
}
