/*
 * Plays a floating-heart animation for each like. Every showFloatHeart call creates one 22dp heart
 * image, pins it to the bottom and adds it. It then runs one second of rise, sway, fade and
 * shrink, and removes the image when the animation ends. createImageView cycles through four heart
 * drawables in order, alternates the start and end sides, and gives each heart a random tilt.
 * Rapid calls overlap, each with its own view.
 */
package com.ch999.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ch999.commonUI.UITools;
import com.ch999.live.R;

import java.util.Random;

/**
 * 直播点赞动画
 */

public class LikeFloatHeartView extends RelativeLayout {

    private static final String TAG = "LikeFloatHeartView";
    /**
     * Picked in order by createImageView, then wrapped back to the first drawable.
     */
    private int []heartBmpRes = new int[]{
            R.drawable.like_heart_1,R.drawable.like_heart_2,R.drawable.like_heart_3,R.drawable.like_heart_4,
    };

    /**
     * The two shorter constructors chain here, and no other setup is done.
     */
    public LikeFloatHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    public LikeFloatHeartView(Context context) {
        this(context,null);
    }

    public LikeFloatHeartView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Number of hearts taken in the current cycle, from 1 to 4 after each pick. It chooses both
     * the drawable and the side.
     */
    private int index = 0;

    /**
     * 显示动画
     */
    public void showFloatHeart() {
        Log.e(TAG, "showFloatHeart");
        final ImageView imageView = createImageView();
        // Added before the animators start, so they run on an attached view.
        addView(imageView);

        AnimatorSet set = new AnimatorSet();
        // Seven keyframes spread evenly over 1000ms (about 167ms apart): start 20dp low, settle to
        // 0 by 333ms, hold until 500ms, then rise to -60dp by the end.
        ObjectAnimator transAnim = ObjectAnimator.ofFloat(imageView, "translationY", UITools.dip2px(getContext(),20),
                UITools.dip2px(getContext(),10), 0, 0, -UITools.dip2px(getContext(),20), -UITools.dip2px(getContext(),40), -UITools.dip2px(getContext(),60)
        );


        // Four keyframes at about 333ms steps give one sway of 5dp right, then 5dp left, back to
        // center.
        ObjectAnimator transAnimX =
                ObjectAnimator.ofFloat(imageView,
                        "translationX",
                        0,
                        UITools.dip2px(getContext(),5),
                        -UITools.dip2px(getContext(),5),
                        0);

        // Fully opaque for the first half, then fades to 0 at 1000ms, so the heart vanishes just
        // before removal.
        ObjectAnimator alphaAnim =
                ObjectAnimator.ofFloat(imageView,
                        "alpha",
                        1, 1, 1, 0.75f, 0.5f, 0.25f, 0);

        // Dips to half size at 167ms, returns to full size by 333ms, then shrinks to 0.4 while
        // rising. scaleY below uses the same values.
        ObjectAnimator scaleXAnim =
                ObjectAnimator.ofFloat(imageView,
                        "scaleX",
                        1, 0.5f,1, 1, 0.8f, 0.6f, 0.4f);


        ObjectAnimator scaleYAnim =
                ObjectAnimator.ofFloat(imageView,
                        "scaleY",
                        1, 0.5f, 1, 1, 0.8f, 0.6f, 0.4f);

        set.playTogether(
                transAnim,
                transAnimX,
                alphaAnim,
                scaleXAnim,
                scaleYAnim

        );
        // The set's duration is applied to every child animator, so all of them end together.
        set.setDuration(1000);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.e(TAG, "onAnimationEnd: ");
                // Removes the finished heart so repeated likes do not pile up child views.
                removeView(imageView);
            }
        });
        set.start();
    }



    private ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());

        int bmpId;
        // Wraps once all four drawables are used. index goes 0→1→2→3→4, then resets to 1 while
        // taking drawable 0, giving images 1,2,3,4,1,...
        if (index+1 > heartBmpRes.length){
            bmpId = heartBmpRes[0];
            index = 1;
        }else {
            bmpId = heartBmpRes[index];
            index += 1;
        }

        // A new bitmap is decoded for every heart; nothing is cached between calls.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), bmpId);

        imageView.setImageBitmap(bitmap);

        // Pivot at the center of the 22dp square, so scaling and rotation stay centered.
        imageView.setPivotX(UITools.dip2px(getContext(),22) / 2.0f);
        imageView.setPivotY(UITools.dip2px(getContext(),22) / 2.0f);

        // nextInt(60) - 30 gives a tilt from -30 to 29 degrees.
        imageView.setRotation(new Random().nextInt(60) - 30);

        LayoutParams layoutParams = new LayoutParams(UITools.dip2px(getContext(),22), UITools.dip2px(getContext(),22));
        // Uses index after the increment: odd values go to the start side, even to the end, so
        // hearts 1,2,3,4 fall start, end, start, end.
        if (index % 2 == 0){
            layoutParams.addRule(ALIGN_PARENT_END);
            layoutParams.setMarginEnd(UITools.dip2px(getContext(),5));
        }else {
            layoutParams.addRule(ALIGN_PARENT_START);
            layoutParams.setMarginStart(UITools.dip2px(getContext(),5));
        }
        // Anchored to the bottom, so the negative translationY moves hearts upward from the bottom
        // edge.
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
