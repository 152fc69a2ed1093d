/*
 * Starts one-off view animations: static helpers play XML animation resources, property animators,
 * a fade toggle, a text shake and a spring-driven scale pop. The two instance methods play a
 * shrink-then-bounce scale sequence and report its phases to the `AnimationListener` passed to the
 * constructor. The spring pop builds one X and one Y spring. It then posts a `SpringScaleRunnable`
 * that, after `ANIMATION_DURATION`, sets the scale to 1.2 and starts both springs so the view
 * settles back to 1.
 */
package com.obdavex.core.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.obdavex.mva.core.listeners.AnimationListener;
import com.obdavex.module_core.R;

public class AnimationUtil {

    /**
     * In milliseconds; used for both fade directions in `alphaAnimation` and as the delay before
     * the spring pop starts.
     */
    public static final int ANIMATION_DURATION = 200;
    private static final int SHAKE_DURATION = 400;

    /**
     * Receives the before, during and after callbacks of the bounce sequences; exceptions these
     * calls throw are printed and swallowed so the sequence keeps going.
     */
    private final AnimationListener animCallback;
    /**
     * Passed as the animation type to every callback, so a listener shared across animations can
     * tell which one reported.
     */
    public final int BOUNCE_ANIMATION = 1;


    public AnimationUtil(AnimationListener animationListener) {

        this.animCallback = animationListener;
    }


    /**
     * Toggles visibility with a fade: a visible view fades from 1 to 0 over 200 ms and is then set
     * to `GONE`; any other view is made visible at alpha 0 and faded to 1. Alpha is forced before
     * each fade so the run starts from a fixed value, even if an earlier fade was cut short. Each
     * branch sets its own listener because the view's property animator keeps the last listener.
     * Without a new one, a fade-in would still set the view to `GONE` when it ended.
     */
    public  static void alphaAnimation(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setAlpha(1f);
            view.animate().alpha(0f).setDuration(ANIMATION_DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
        } else {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(ANIMATION_DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setAlpha(1f);
                }
            });
        }
    }

    /**
     * Loads a fresh `Animation` from the resource on every call and replaces any view animation
     * already running on the view.
     */
    public static void bottomUpAnimation(View view, Context context) {

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
        view.startAnimation(animation);
    }

    /**
     * Returns an unstarted spring that pulls the given view property toward `finalPosition`; the
     * caller must call `start`. The boxed `Float` arguments are unboxed, so passing null throws a
     * `NullPointerException`.
     */
    public static SpringAnimation createSpringAnimation(View view, DynamicAnimation.ViewProperty property, Float finalPosition, Float stiffness, Float dampingRatio) {
        SpringAnimation springAnimation = new SpringAnimation(view, property);
        SpringForce springForce = new SpringForce(finalPosition);
        springForce.setStiffness(stiffness);
        springForce.setDampingRatio(dampingRatio);
        springAnimation.setSpring(springForce);
        return springAnimation;
    }

    /**
     * The text turns red as soon as the animator is built, not when it starts, and it returns to
     * its earlier colour at the end only when `backTextColor` is true. With a single target value,
     * the animator runs from the current `translationX` to -16. `CycleInterpolator(2)` turns
     * progress into sin(4πt). Starting from 0, the text therefore swings between -16 and +16 twice
     * over 400 ms and ends back at 0.
     */
    public static ObjectAnimator getShakeAnimation(TextView textView, boolean backTextColor) {

        int actualColor = textView.getCurrentTextColor();
        textView.setTextColor(Color.RED);
        ObjectAnimator tauntAnimation = ObjectAnimator.ofFloat(textView, "translationX", new float[] {-16.0F});
        tauntAnimation.setDuration(SHAKE_DURATION);
        tauntAnimation.setInterpolator(new CycleInterpolator(2.0F));
        tauntAnimation.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                if (backTextColor)
                    textView.setTextColor(actualColor);
            }
        });
        return tauntAnimation;
    }

    /**
     * Jumping to 1.2 first gives the springs a distance to cover; they then pull both scales back
     * to their final position of 1 with a bounce.
     */
    private static void applySpringScale(View view, SpringAnimation springX, SpringAnimation springY) {
        view.setScaleX(1.2f);
        view.setScaleY(1.2f);
        springX.start();
        springY.start();
    }

    /**
     * Angles are in degrees; the view jumps to `start` and turns to `end` over 500 ms, for example
     * 0 to 180 for a half turn.
     */
    public static void rotateAnimation(View view, float start, float end) {

        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", start, end);
        anim.setDuration(500);
        anim.start();
    }

    public static void scaleAnimation(View view,Context context) {

        Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.scale);
        view.startAnimation(scaleAnim);
    }

    public static void scaleTranslateAnimation(View view, Context context) {

        Animation slideAnim = AnimationUtils.loadAnimation(context,R.anim.scale_translate_anim);
        view.startAnimation(slideAnim);
    }


    public static void scaleTranslateReverseAnimation(View view, Context context) {

        Animation slideAnim = AnimationUtils.loadAnimation(context, R.anim.scale_translate_reverse_anim);
        view.startAnimation(slideAnim);
    }

    public static void slideDownAnimation(View view, Context context) {

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_down);
        view.startAnimation(animation);
    }

    public static void topInAnimation(View view, Context context) {

        Animation animEnter = AnimationUtils.loadAnimation(context,R.anim.slide_in_up);
        view.startAnimation(animEnter);
    }

    public static void topOutAnimation(View view, Context context) {

        Animation animEnter = AnimationUtils.loadAnimation(context,R.anim.slide_out_up);
        view.startAnimation(animEnter);
    }


    /**
     * Shrinks the view from 1 to 0.7 around its centre in 100 ms, then grows it from 0.7 back to 1
     * over 300 ms with a bounce, about 400 ms in all. `beforeAnimation` fires when the shrink
     * starts, `duringAnimation` between the two phases and `afterAnimation` when the growth ends.
     * A null listener makes each callback throw; that exception is caught and printed, so the
     * animation still plays.
     */
    public void bounceAnimation(final View view) {

        try {
            Animation shrinkAnim = new ScaleAnimation(1f, 0.7f, 1f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            shrinkAnim.setDuration(100);

            final Animation balloonOutAnim = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            balloonOutAnim.setInterpolator(new BounceInterpolator());
            balloonOutAnim.setDuration(300);

            balloonOutAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    try {
                        animCallback.afterAnimation(view,BOUNCE_ANIMATION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            shrinkAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                    try {
                        animCallback.beforeAnimation(view, BOUNCE_ANIMATION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    try {
                        animCallback.duringAnimation(view, BOUNCE_ANIMATION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A view holds one view animation at a time; the finished shrink is detached
                    // before the growth phase is attached.
                    view.clearAnimation();
                    view.startAnimation(balloonOutAnim);
                }
            });
            view.startAnimation(shrinkAnim);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Plays the same two-phase sequence as `bounceAnimation`, with the same scales, durations and
     * callbacks.
     */
    public void subtleBounceAnimation(final View view) {

        try {
            Animation shrinkAnim = new ScaleAnimation(1f, 0.7f, 1f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            shrinkAnim.setDuration(100);

            final Animation balloonOutAnim = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            balloonOutAnim.setInterpolator(new BounceInterpolator());
            balloonOutAnim.setDuration(300);

            balloonOutAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {


                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    try {
                        animCallback.afterAnimation(view,BOUNCE_ANIMATION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            shrinkAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                    try {
                        animCallback.beforeAnimation(view, BOUNCE_ANIMATION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    try {
                        animCallback.duringAnimation(view, BOUNCE_ANIMATION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view.clearAnimation();
                    view.startAnimation(balloonOutAnim);
                }
            });
            view.startAnimation(shrinkAnim);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Builds medium-bouncy springs with stiffness 1500 that target scale 1 on both axes, then
     * starts them after 200 ms. `new Handler()` binds to the calling thread's `Looper`, so this
     * must be called on a thread that has one, such as the main thread; otherwise the constructor
     * throws.
     */
    public static void createSpringAnimation(View view) {
        final SpringAnimation springAnimX = AnimationUtil.createSpringAnimation(view, DynamicAnimation.SCALE_X, 1f, 1500f, SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
        final SpringAnimation springAnimY = AnimationUtil.createSpringAnimation(view, DynamicAnimation.SCALE_Y, 1f, 1500f, SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);

        new Handler().postDelayed(new SpringScaleRunnable(view, 0, springAnimX, springAnimY), ANIMATION_DURATION);
    }

    /**
     * Holds the view and its two springs until the delayed post runs, then hands them to
     * `startSpringScale`.
     */
    static class SpringScaleRunnable implements Runnable {

        View view;
        int counter;
        SpringAnimation springAnimX;
        SpringAnimation springAnimY;

        SpringScaleRunnable(View view, int startCount, SpringAnimation springAnimX, SpringAnimation springAnimY) {

            this.view = view;
            this.counter = startCount;
            this.springAnimX = springAnimX;
            this.springAnimY = springAnimY;
        }

        @Override
        public void run() {

            AnimationUtil.startSpringScale(view, springAnimX, springAnimY);
        }
    }

    /**
     * A public entry to the same scale-pop step the runnable uses, for callers that want it
     * without the delay.
     */
    public static void startSpringScale(View view, SpringAnimation springX, SpringAnimation springY) {

        applySpringScale(view, springX, springY);
    }
}
