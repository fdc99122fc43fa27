package com.midevex.fluffyheartslivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new HeartsEngine();
    }

    private class HeartsEngine extends Engine {

        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        int screenWidth, screenHeight;
        int cellSize;
        int maxSize;
        boolean alphaUp = true, alphaDown = true;

        BitmapFactory.Options option;
        Bitmap pinkEmotion1, pinkEmotion2, pinkEmotion3, starEmotion1, starEmotion2, starEmotion3, glowEmotion1, glowEmotion2, glowEmotion3, veilEmotion1, flffyEmotion, veilEmotion3,bubbleEmotion1,bubbleEmotion2,bubbleEmotion3;

        Bitmap pinkBg1, pinkBg2, pinkBg3, starBg1, glowBg1;
        // Background currently drawn behind the particles
        Bitmap background;
        Bitmap particleImage1, particleImage2, particleImage3, sparkleImage;
        Bitmap rotatedBitmap, scaledBitmap;
        int counter = 0;
        float rotation = 0f;
        float rotation2, rotation3, rotation4, rotation5, rotation6, rotation7, rotation8, rotation9, rotation10, rotation11, rotation12, rotation13;

        Particle p;
        Random r = new Random();
        ArrayList<Bitmap> bg = new ArrayList<>();
         int[] bgs = {R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11};
         int[] imgs1 = {R.drawable.pink1, R.drawable.v1, R.drawable.s1, R.drawable.b1, R.drawable.g1};
         int[] imgs2 = {R.drawable.pink2, R.drawable.v2, R.drawable.s2,R.drawable.b2,R.drawable.g4};
         int[] imgs3 = {R.drawable.pink3, R.drawable.v3, R.drawable.s3,R.drawable.b3,R.drawable.g3};
         int[] imgs4 = {R.drawable.spark, R.drawable.spark, R.drawable.spark, R.drawable.spark, R.drawable.spark};
        List<Particle> particles = new ArrayList<>();

        List<Particle> p1 = new ArrayList<Particle>();
        List<Particle> p2 = new ArrayList<Particle>();
        List<Particle> p3 = new ArrayList<Particle>();
        List<Particle> p4 = new ArrayList<Particle>();
        List<Particle> p5 = new ArrayList<Particle>();
        List<Particle> p6 = new ArrayList<Particle>();
        List<Particle> p7 = new ArrayList<Particle>();
        List<Particle> p8 = new ArrayList<Particle>();
        List<Particle> p9 = new ArrayList<Particle>();
        List<Particle> p10 = new ArrayList<Particle>();
        List<Bitmap> bitmaps = new ArrayList<>();

        private boolean touchEnabled;
        boolean expand1 = true;
        boolean expand2 = true;
        boolean expand3 = true;
        boolean expand4 = true;
        boolean expand5 = true;
        boolean expand6 = true;
        boolean expand7 = true;
        boolean expand8 = true;
        boolean expand9 = true;
        boolean expand10 = true;
        boolean expand11 = true;
        boolean expand12 = true;
        boolean expand13 = true;

        Paint paint1 = new Paint();
        Paint paint2 = new Paint();
        Paint paint3 = new Paint();
        Paint paint4 = new Paint();
        Paint paint5 = new Paint();
        Paint paint6 = new Paint();
        Paint paint7 = new Paint();
        Paint paint8 = new Paint();
        Paint paint9 = new Paint();
        Paint paint10 = new Paint();
        Paint paint11 = new Paint();
        Paint paint12 = new Paint();
        Paint paint13 = new Paint();

        int anim_time;
        private final Handler handler = new Handler();
        final private Runnable drawRunnable = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };

        private boolean visible = true;
        private boolean touching = false;
        float touchX;
        float touchY;

        HeartsEngine() {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            cellSize = screenWidth / 13;
            maxSize = 60;


            option = new BitmapFactory.Options();
            option.inSampleSize = 2;

            pinkEmotion1 = BitmapFactory.decodeResource(getResources(), R.drawable.pink1);
            pinkEmotion1 = Bitmap.createScaledBitmap(pinkEmotion1, cellSize, cellSize, true);

            pinkEmotion2 = BitmapFactory.decodeResource(getResources(), R.drawable.pink2);
            pinkEmotion2 = Bitmap.createScaledBitmap(pinkEmotion2, cellSize, cellSize, true);

            pinkEmotion3 = BitmapFactory.decodeResource(getResources(), R.drawable.pink3);
            pinkEmotion3 = Bitmap.createScaledBitmap(pinkEmotion3, cellSize, cellSize, true);

            starEmotion1 = BitmapFactory.decodeResource(getResources(), R.drawable.s1);
            starEmotion1 = Bitmap.createScaledBitmap(starEmotion1, cellSize, cellSize, true);

            starEmotion2 = BitmapFactory.decodeResource(getResources(), R.drawable.s2);
            starEmotion2 = Bitmap.createScaledBitmap(starEmotion2, cellSize, cellSize, true);

            starEmotion3 = BitmapFactory.decodeResource(getResources(), R.drawable.s3);
            starEmotion3 = Bitmap.createScaledBitmap(starEmotion3, cellSize, cellSize, true);

            glowEmotion1 = BitmapFactory.decodeResource(getResources(), R.drawable.g1);
            glowEmotion1 = Bitmap.createScaledBitmap(glowEmotion1, cellSize, cellSize, true);

            glowEmotion2 = BitmapFactory.decodeResource(getResources(), R.drawable.g3);
            glowEmotion2 = Bitmap.createScaledBitmap(glowEmotion2, cellSize, cellSize, true);

            glowEmotion3 = BitmapFactory.decodeResource(getResources(), R.drawable.g4);
            glowEmotion3 = Bitmap.createScaledBitmap(glowEmotion3, cellSize, cellSize, true);

            veilEmotion1 = BitmapFactory.decodeResource(getResources(), R.drawable.v1);
            veilEmotion1 = Bitmap.createScaledBitmap(veilEmotion1, cellSize, cellSize, true);

            flffyEmotion = BitmapFactory.decodeResource(getResources(), R.drawable.flffy);
            flffyEmotion = Bitmap.createScaledBitmap(flffyEmotion, cellSize, cellSize, true);

            veilEmotion3 = BitmapFactory.decodeResource(getResources(), R.drawable.v3);
            veilEmotion3 = Bitmap.createScaledBitmap(veilEmotion3, cellSize, cellSize, true);

            bubbleEmotion1 = BitmapFactory.decodeResource(getResources(), R.drawable.b1);
            bubbleEmotion1 = Bitmap.createScaledBitmap(bubbleEmotion1, cellSize, cellSize, true);

            bubbleEmotion2 = BitmapFactory.decodeResource(getResources(),R.drawable.b2);
            bubbleEmotion2 = Bitmap.createScaledBitmap(bubbleEmotion2, cellSize, cellSize, true);

            bubbleEmotion3 = BitmapFactory.decodeResource(getResources(),R.drawable.b3);
            bubbleEmotion3 = Bitmap.createScaledBitmap(bubbleEmotion3, cellSize, cellSize, true);

            pinkBg1 = BitmapFactory.decodeResource(getResources(), R.drawable.bg7, option);
            pinkBg2 = BitmapFactory.decodeResource(getResources(), R.drawable.bg8, option);
            pinkBg3 = BitmapFactory.decodeResource(getResources(), R.drawable.bg9, option);
            starBg1 = BitmapFactory.decodeResource(getResources(), R.drawable.bg10, option);
            glowBg1 = BitmapFactory.decodeResource(getResources(), R.drawable.bg11, option);


            background = Bitmap.createScaledBitmap(pinkBg1, screenWidth, screenHeight + 80, true);

        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {

            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;

        }

        public void draw() {


            touchEnabled = prefs.getBoolean("check", true);
            if(touchEnabled) {
                if (touching) {
                    // While touching, spawn a trail particle per list at the touch point
                    if (p1.size() < 100) {

                        p = new Particle();
                        p.setX((int) touchX);
                        p.setY((int) touchY);
                        p.setYstart(touchY);
                        p.setY_inc((r.nextInt(5) + 1) * (-1));
                        switch (r.nextInt(5)) {
                            case 0:
                                p.setX_inc((r.nextInt(4) + 1) * (-1));
                                break;
                            case 1:
                                p.setX_inc(r.nextInt(3) + 1);
                                break;
                            case 2:
                                p.setX_inc((r.nextInt(3) + 1) * (-1));
                                break;
                            case 3:
                                p.setX_inc(r.nextInt(4) + 1);
                                break;
                            default:
                                p.setX_inc(0);
                                break;

                        }
                    }
                    p.setYstart(p.getY());
                    p.setAlpha(r.nextInt(10) + 240);
                    p.setBitmap(bitmaps.get(r.nextInt(bitmaps.size())));
                    p1.add(p);


                    if (p2.size() < 100) {
                        p = new Particle();
                        p.setX((int) touchX);
                        p.setY((int) touchY);
                        p.setYstart(touchY);
                        p.setY_inc((r.nextInt(3) + 1) * (-1));

                        switch (r.nextInt(5)) {
                            case 0:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 1:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;
                            case 2:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 3:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;

                            default:
                                p.setX_inc(0);
                                break;
                        }
                    }
                    p.setYstart(p.getY());
                    p.setAlpha(r.nextInt(10) + 240);
                    p.setBitmap(bitmaps.get(r.nextInt(bitmaps.size())));
                    p2.add(p);

                    if (p3.size() < 100) {

                        p = new Particle();
                        p.setX((int) touchX);
                        p.setY((int) touchY);
                        p.setYstart(touchY);
                        p.setY_inc((r.nextInt(3) + 1) * (-1));

                        switch (r.nextInt(5)) {
                            case 0:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 1:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;
                            case 2:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 3:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;

                            default:
                                p.setX_inc(0);
                                break;
                        }
                    }
                    p.setYstart(p.getY());
                    p.setAlpha(r.nextInt(10) + 240);
                    p.setBitmap(bitmaps.get(r.nextInt(bitmaps.size())));
                    p3.add(p);

                    if (p4.size() < 100) {

                        p = new Particle();
                        p.setX((int) touchX);
                        p.setY((int) touchY);
                        p.setYstart(touchY);
                        p.setY_inc((r.nextInt(3) + 1) * (-1));

                        switch (r.nextInt(5)) {
                            case 0:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 1:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;
                            case 2:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 3:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;

                            default:
                                p.setX_inc(0);
                                break;
                        }
                    }
                    p.setYstart(p.getY());
                    p.setAlpha(r.nextInt(10) + 240);
                    p.setBitmap(bitmaps.get(r.nextInt(bitmaps.size())));
                    p4.add(p);

                    if (p5.size() < 100) {

                        p = new Particle();
                        p.setX((int) touchX);
                        p.setY((int) touchY);
                        p.setYstart(touchY);
                        p.setY_inc((r.nextInt(3) + 1) * (-1));

                        switch (r.nextInt(5)) {
                            case 0:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 1:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;
                            case 2:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 3:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;

                            default:
                                p.setX_inc(0);
                                break;
                        }
                    }
                    p.setYstart(p.getY());
                    p.setAlpha(r.nextInt(10) + 240);
                    p.setBitmap(bitmaps.get(r.nextInt(bitmaps.size())));
                    p5.add(p);

                    if (p6.size() < 100) {

                        p = new Particle();
                        p.setX((int) touchX);
                        p.setY((int) touchY);
                        p.setYstart(touchY);
                        p.setY_inc((r.nextInt(3) + 1) * (-1));

                        switch (r.nextInt(5)) {
                            case 0:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 1:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;
                            case 2:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 3:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;

                            default:
                                p.setX_inc(0);
                                break;
                        }
                    }
                    p.setYstart(p.getY());
                    p.setAlpha(r.nextInt(10) + 240);
                    p.setBitmap(bitmaps.get(r.nextInt(bitmaps.size())));
                    p6.add(p);

                    if (p7.size() < 100) {

                        p = new Particle();
                        p.setX((int) touchX);
                        p.setY((int) touchY);
                        p.setYstart(touchY);
                        p.setY_inc((r.nextInt(3) + 1) * (-1));

                        switch (r.nextInt(5)) {
                            case 0:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 1:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;
                            case 2:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 3:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;

                            default:
                                p.setX_inc(0);
                                break;
                        }
                    }
                    p.setYstart(p.getY());
                    p.setAlpha(r.nextInt(10) + 240);
                    p.setBitmap(bitmaps.get(r.nextInt(bitmaps.size())));
                    p7.add(p);

                    if (p8.size() < 100) {

                        p = new Particle();
                        p.setX((int) touchX);
                        p.setY((int) touchY);
                        p.setYstart(touchY);
                        p.setY_inc((r.nextInt(3) + 1) * (-1));

                        switch (r.nextInt(5)) {
                            case 0:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 1:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;
                            case 2:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 3:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;

                            default:
                                p.setX_inc(0);
                                break;
                        }
                    }
                    p.setYstart(p.getY());
                    p.setAlpha(r.nextInt(10) + 240);
                    p.setBitmap(bitmaps.get(r.nextInt(bitmaps.size())));
                    p8.add(p);

                    if (p9.size() < 100) {

                        p = new Particle();
                        p.setX((int) touchX);
                        p.setY((int) touchY);
                        p.setYstart(touchY);
                        p.setY_inc((r.nextInt(3) + 1) * (-1));

                        switch (r.nextInt(5)) {
                            case 0:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 1:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;
                            case 2:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 3:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;

                            default:
                                p.setX_inc(0);
                                break;
                        }
                    }
                    p.setYstart(p.getY());
                    p.setAlpha(r.nextInt(10) + 240);
                    p.setBitmap(bitmaps.get(r.nextInt(bitmaps.size())));
                    p9.add(p);

                    if (p10.size() < 100) {

                        p = new Particle();
                        p.setX((int) touchX);
                        p.setY((int) touchY);
                        p.setYstart(touchY);
                        p.setY_inc((r.nextInt(3) + 1) * (-1));

                        switch (r.nextInt(5)) {
                            case 0:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 1:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;
                            case 2:
                                p.setX_inc((r.nextInt(2) + 1) * (-1));
                                break;
                            case 3:
                                p.setX_inc(r.nextInt(2) + 1);
                                break;

                            default:
                                p.setX_inc(0);
                                break;
                        }
                    }
                    p.setYstart(p.getY());
                    p.setAlpha(r.nextInt(10) + 240);
                    p.setBitmap(bitmaps.get(r.nextInt(bitmaps.size())));
                    p10.add(p);

                }
            }


            final SurfaceHolder holder = getSurfaceHolder();
            Canvas c = null;
            try {
                c = holder.lockCanvas();
                if (c != null) {

                    c.drawBitmap(background, 0, 0, null);
                    for (int a =0;a<particles.size();a++) {
                    if(a==0) {
                        paint1();



                        if (particles.get(a).getHWidth1() <= maxSize && particles.get(a).getHHeight1() <= maxSize && expand1) {
                            scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth1(), particles.get(a).getHHeight1(), true);
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);
                            rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth1(), particles.get(a).getHHeight1(), matrix, true);

                            if (particles.get(a).getHWidth1()  == maxSize) {
                                expand1 = false;
                            } else {
                                particles.get(a).setHWidth1(particles.get(a).getHWidth1()  + 2);
                                particles.get(a).setHHeight1(particles.get(a).getHHeight1() + 2);
                            }


                        } else {
                            scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth1(), particles.get(a).getHHeight1(), true);
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);
                            rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth1(), particles.get(a).getHHeight1(), matrix, true);

                            if (particles.get(a).getHWidth1() == 2) {
                                counter++;
                                if (counter == 20) {
                                    counter = 0;
                                    expand1 = true;
                                    rotation += 45f;
                                    particles.get(a).setX(r.nextInt(screenWidth));
                                    particles.get(a).setY(r.nextInt(screenHeight));
                                    Log.v("position1" , "xpos1   " + particles.get(a).getX() + "ypos1   " + particles.get(a).getY());
                                }
                            } else {
                                particles.get(a).setHWidth1(particles.get(a).getHWidth1() - 2);
                                particles.get(a).setHHeight1(particles.get(a).getHHeight1() - 2);
                            }

                        }


                        c.drawBitmap(rotatedBitmap,particles.get(a).getX() , particles.get(a).getY(), paint1);


                    }
                        if (a == 2) {
                             paint2();

                            if (particles.get(a).getHWidth2() >= 2 && particles.get(a).getHHeight2() >= 2 && expand2) {
                                scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth2(), particles.get(a).getHHeight2(), true);
                                Matrix matrix2 = new Matrix();
                                matrix2.postRotate(rotation2);
                                rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth2(), particles.get(a).getHHeight2(), matrix2, true);

                                if (particles.get(a).getHWidth2() == 2) {
                                    counter++;
                                    if (counter == 20) {
                                        counter = 0;
                                        expand2 = false;
                                        rotation2 += 45f;
                                        particles.get(a).setX(r.nextInt(screenWidth));
                                        particles.get(a).setY(r.nextInt(screenHeight));
                                        Log.v("position2" , "xpos2   " + particles.get(a).getX() + "ypos2   " + particles.get(a).getY());
                                    }

                                } else {
                                    particles.get(a).setHWidth2(particles.get(a).getHWidth2() - 2);
                                    particles.get(a).setHHeight2(particles.get(a).getHHeight2() - 2);
                                }


                            } else {

                                scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth2(), particles.get(a).getHHeight2(), true);
                                Matrix matrix2 = new Matrix();
                                matrix2.postRotate(rotation2);
                                rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth2(), particles.get(a).getHHeight2(), matrix2, true);

                                if (particles.get(a).getHWidth2() >= maxSize) {
                                    expand2 = true;

                                } else {
                                    particles.get(a).setHWidth2(particles.get(a).getHWidth2() + 2);
                                    particles.get(a).setHHeight2(particles.get(a).getHHeight2() + 2);
                                }


                            }


                        c.drawBitmap(rotatedBitmap,particles.get(a).getX() , particles.get(a).getY(), paint2);

                    }
                    if (a == 1) {
                       paint3();

                       if (particles.get(a).getHWidth3() <= maxSize && particles.get(a).getHHeight3() <= maxSize && expand3) {
                           scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth3(), particles.get(a).getHHeight3(), true);
                           Matrix matrix3 = new Matrix();
                           matrix3.postRotate(rotation3);
                           rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth3(), particles.get(a).getHHeight3(), matrix3, true);

                           if (particles.get(a).getHWidth3() == maxSize) {
                               expand3 = false;
                           } else {
                               particles.get(a).setHWidth3(particles.get(a).getHWidth3() + 2);
                               particles.get(a).setHHeight3(particles.get(a).getHHeight3() + 2);
                           }


                       } else {
                           scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth3(), particles.get(a).getHHeight3(), true);
                           Matrix matrix3 = new Matrix();
                           matrix3.postRotate(rotation3);
                           rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth3(), particles.get(a).getHHeight3(), matrix3, true);

                           if (particles.get(a).getHWidth3() == 2) {
                               counter++;
                               if (counter == 20) {
                                   counter = 0;
                                   expand3 = true;
                                   rotation3 += 45f;
                                   particles.get(a).setX(r.nextInt(screenWidth));
                                   particles.get(a).setY(r.nextInt(screenHeight));
                                   Log.v("position3" , "xpos3   " + particles.get(a).getX() + "ypos3   " + particles.get(a).getY());
                               }
                           } else {
                               particles.get(a).setHWidth3(particles.get(a).getHWidth3() - 2);
                               particles.get(a).setHHeight3(particles.get(a).getHHeight3() - 2);
                           }
                       }





                        c.drawBitmap(rotatedBitmap,particles.get(a).getX() , particles.get(a).getY(), paint3);

                    }
                    if (a == 3) {
                        paint4();

                        if (particles.get(a).getHWidth4() >= 2 && particles.get(a).getHHeight4() >= 2 && expand4) {
                            scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth4(), particles.get(a).getHHeight4(), true);
                            Matrix matrix4 = new Matrix();
                            matrix4.postRotate(rotation4);
                            rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth4(), particles.get(a).getHHeight4(), matrix4, true);

                            if (particles.get(a).getHWidth4() == 2) {
                                expand4 = false;
                                rotation4 += 45f;
                                particles.get(a).setX(r.nextInt(screenWidth));
                                particles.get(a).setY(r.nextInt(screenHeight));
                                Log.v("position4", "xpos4   " + particles.get(a).getX() + "ypos4   " + particles.get(a).getY());
                            } else {
                                particles.get(a).setHWidth4(particles.get(a).getHWidth4() - 2);
                                particles.get(a).setHHeight4(particles.get(a).getHHeight4() - 2);
                            }


                        } else {
                            scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth4(), particles.get(a).getHHeight4(), true);
                            Matrix matrix4 = new Matrix();
                            matrix4.postRotate(rotation4);
                            rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth4(), particles.get(a).getHHeight4(), matrix4, true);
                            if (particles.get(a).getHWidth4() == maxSize) {
                                expand4 = true;
                            } else {
                                particles.get(a).setHWidth4(particles.get(a).getHWidth4() + 2);
                                particles.get(a).setHHeight4(particles.get(a).getHHeight4() + 2);
                            }


                        }


                        c.drawBitmap(rotatedBitmap,particles.get(a).getX() , particles.get(a).getY(), paint4);

                    }
                    if (a == 6) {
                      paint5();

                      if (particles.get(a).getHWidth5()<=maxSize && particles.get(a).getHHeight5()<=maxSize && expand5){
                          scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth5(), particles.get(a).getHHeight5(),true);
                          Matrix matrix5 = new Matrix();
                          matrix5.postRotate(rotation5);
                          rotatedBitmap = Bitmap.createBitmap(scaledBitmap,0,0,particles.get(a).getHWidth5(), particles.get(a).getHHeight5(),matrix5,true);

                          if (particles.get(a).getHWidth5()  == maxSize) {
                              expand5 = false;
                          } else {
                              particles.get(a).setHWidth5(particles.get(a).getHWidth5()  + 2);
                              particles.get(a).setHHeight5(particles.get(a).getHHeight5() + 2);
                          }


                      }
                      else{
                          scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth5(), particles.get(a).getHHeight5(),true);
                          Matrix matrix5 = new Matrix();
                          matrix5.postRotate(rotation5);
                          rotatedBitmap = Bitmap.createBitmap(scaledBitmap,0,0,particles.get(a).getHWidth5(), particles.get(a).getHHeight5(),matrix5,true);
                          if(particles.get(a).getHWidth5() == 2){

                              counter++;

                              if (counter==20){
                                  counter=0;
                                  expand5 = true;
                                  rotation5+=45f;
                                  particles.get(a).setX(r.nextInt(screenWidth));
                                  particles.get(a).setY(r.nextInt(screenHeight));
                                  Log.v("position5" , "xpos5   " + particles.get(a).getX() + "ypos5   " + particles.get(a).getY());
                              }


                          }
                          else{
                              particles.get(a).setHWidth5(particles.get(a).getHWidth5()- 2);
                              particles.get(a).setHHeight5(particles.get(a).getHHeight5()- 2);
                          }


                      }



                        c.drawBitmap(rotatedBitmap,particles.get(a).getX() , particles.get(a).getY(), paint5);

                    }
                    if (a == 7) {
                       paint6();

                        if (particles.get(a).getHWidth6()<=maxSize && particles.get(a).getHHeight6()<=maxSize && expand6) {
                            scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth6(), particles.get(a).getHHeight6(), true);
                            Matrix matrix6 = new Matrix();
                            matrix6.postRotate(rotation6);
                            rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth6(), particles.get(a).getHHeight6(), matrix6, true);
                            if (particles.get(a).getHWidth6() >= maxSize) {
                                expand6 = false;
                            } else {
                                particles.get(a).setHWidth6(particles.get(a).getHWidth6() + 2);
                                particles.get(a).setHHeight6(particles.get(a).getHHeight6() + 2);
                            }


                        } else {
                            scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth6(), particles.get(a).getHHeight6(), true);
                            Matrix matrix6 = new Matrix();
                            matrix6.postRotate(rotation6);
                            rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth6(), particles.get(a).getHHeight6(), matrix6, true);
                            if (particles.get(a).getHWidth6() == 2) {
                                expand6 = true;
                                rotation6 += 45f;
                                particles.get(a).setX(r.nextInt(screenWidth));
                                particles.get(a).setY(r.nextInt(screenHeight));
                                Log.v("position6" , "xpos6   " + particles.get(a).getX() + "ypos6   " + particles.get(a).getY());
                            } else {
                                particles.get(a).setHWidth6(particles.get(a).getHWidth6() - 2);
                                particles.get(a).setHHeight6(particles.get(a).getHHeight6() - 2);
                            }


                        }


                        c.drawBitmap(rotatedBitmap,particles.get(a).getX() , particles.get(a).getY(), paint6);

                    }
                    if (a == 4) {
                        paint7();
                        if (particles.get(a).getHWidth7() >= 2 && particles.get(a).getHHeight7() >= 2 && expand7) {
                            scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth7(), particles.get(a).getHHeight7(), true);
                            Matrix matrix7 = new Matrix();
                            matrix7.postRotate(rotation7);
                            rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth7(), particles.get(a).getHHeight7(), matrix7, true);
                            if (particles.get(a).getHWidth7() == 2) {

                                counter++;

                                if (counter == 20) {
                                    counter = 0;
                                    expand7 = false;
                                    rotation7 += 45f;
                                    particles.get(a).setX(r.nextInt(screenWidth));
                                    particles.get(a).setY(r.nextInt(screenHeight));
                                    Log.v("position7", "xpos7   " + particles.get(a).getX() + "ypos7   " + particles.get(a).getY());
                                }
                            } else {
                                particles.get(a).setHWidth7(particles.get(a).getHWidth7() - 2);
                                particles.get(a).setHHeight7(particles.get(a).getHHeight7() - 2);
                            }


                        } else {
                            scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth7(), particles.get(a).getHHeight7(), true);
                            Matrix matrix7 = new Matrix();
                            matrix7.postRotate(rotation7);
                            rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth7(), particles.get(a).getHHeight7(), matrix7, true);
                            if (particles.get(a).getHWidth7() == maxSize) {
                                expand7 = true;
                            } else {
                                particles.get(a).setHWidth7(particles.get(a).getHWidth7() + 2);
                                particles.get(a).setHHeight7(particles.get(a).getHHeight7() + 2);
                            }

                        }
                        c.drawBitmap(rotatedBitmap, particles.get(a).getX(), particles.get(a).getY(), paint7);
                    }
                        if (a == 5) {
                          paint8();
                            if (particles.get(a).getHWidth8() >= 2 && particles.get(a).getHHeight8() >= 2 && expand8) {
                                scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth8(), particles.get(a).getHHeight8(), true);
                                Matrix matrix8 = new Matrix();
                                matrix8.postRotate(rotation8);
                                rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth8(), particles.get(a).getHHeight8(), matrix8, true);
                                if (particles.get(a).getHWidth8() == 2) {
                                    expand8 = false;
                                    rotation8 += 45f;
                                    particles.get(a).setX(r.nextInt(screenWidth));
                                    particles.get(a).setY(r.nextInt(screenHeight));
                                    Log.v("position8", "xpos8   " + particles.get(a).getX() + "ypos8   " + particles.get(a).getY());
                                } else {
                                    particles.get(a).setHWidth8(particles.get(a).getHWidth8() - 2);
                                    particles.get(a).setHHeight8(particles.get(a).getHHeight8() - 2);
                                }


                            } else {
                                scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth8(), particles.get(a).getHHeight8(), true);
                                Matrix matrix8 = new Matrix();
                                matrix8.postRotate(rotation8);
                                rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth8(), particles.get(a).getHHeight8(), matrix8, true);
                                if (particles.get(a).getHWidth8() == maxSize) {
                                    expand8 = true;
                                } else {
                                    particles.get(a).setHWidth8(particles.get(a).getHWidth8() + 2);
                                    particles.get(a).setHHeight8(particles.get(a).getHHeight8() + 2);
                                }

                            }
                            c.drawBitmap(rotatedBitmap, particles.get(a).getX(), particles.get(a).getY(), paint8);
                        }
                        if (a == 8) {
                            paint9();
                            if (particles.get(a).getHWidth9() >= 2 && particles.get(a).getHHeight9() >= 2 && expand9) {
                                scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth9(), particles.get(a).getHHeight9(), true);
                                Matrix matrix9 = new Matrix();
                                matrix9.postRotate(rotation9);
                                rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth9(), particles.get(a).getHHeight9(), matrix9, true);
                                if (particles.get(a).getHWidth9() == 2) {
                                    expand9 = false;
                                    rotation9 += 45f;
                                    particles.get(a).setX(r.nextInt(screenWidth));
                                    particles.get(a).setY(r.nextInt(screenHeight));
                                    Log.v("position9", "xpos9   " + particles.get(a).getX() + "ypos9   " + particles.get(a).getY());
                                } else {
                                    particles.get(a).setHWidth9(particles.get(a).getHWidth9() - 2);
                                    particles.get(a).setHHeight9(particles.get(a).getHHeight9() - 2);
                                }


                            } else {
                                scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth9(), particles.get(a).getHHeight9(), true);
                                Matrix matrix9 = new Matrix();
                                matrix9.postRotate(rotation9);
                                rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth9(), particles.get(a).getHHeight9(), matrix9, true);
                                if (particles.get(a).getHWidth9() >= maxSize) {
                                    expand9 = true;
                                } else {
                                    particles.get(a).setHWidth9(particles.get(a).getHWidth9() + 2);
                                    particles.get(a).setHHeight9(particles.get(a).getHHeight9() + 2);
                                }


                            }
                            c.drawBitmap(rotatedBitmap, particles.get(a).getX(), particles.get(a).getY(), paint9);
                        }
                        if (a == 9) {
                         paint10();
                         if (particles.get(a).getHWidth10() >= 2 && particles.get(a).getHHeight10() >= 2 && expand10) {
                             scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth10(), particles.get(a).getHHeight10(), true);
                             Matrix matrix10 = new Matrix();
                             matrix10.postRotate(rotation10);
                             rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth10(), particles.get(a).getHHeight10(), matrix10, true);
                             if (particles.get(a).getHWidth10() == 2) {
                                 expand10 = false;
                                 rotation10 += 45f;
                                 particles.get(a).setX(r.nextInt(screenWidth));
                                 particles.get(a).setY(r.nextInt(screenHeight));
                                 Log.v("position10", "xpos10   " + particles.get(a).getX() + "ypos10   " + particles.get(a).getY());
                             } else {
                                 particles.get(a).setHWidth10(particles.get(a).getHWidth10() - 2);
                                 particles.get(a).setHHeight10(particles.get(a).getHHeight10() - 2);
                             }


                         } else {
                             scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth10(), particles.get(a).getHHeight10(), true);
                             Matrix matrix10 = new Matrix();
                             matrix10.postRotate(rotation10);
                             rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth10(), particles.get(a).getHHeight10(), matrix10, true);
                             if (particles.get(a).getHWidth10() == maxSize) {
                                 expand10 = true;
                             } else {
                                 particles.get(a).setHWidth10(particles.get(a).getHWidth10() + 2);
                                 particles.get(a).setHHeight10(particles.get(a).getHHeight10() + 2);
                             }


                         }
                            c.drawBitmap(rotatedBitmap, particles.get(a).getX(), particles.get(a).getY(), paint10);
                        }
                            if (a == 10) {
                      paint11();
                      if (particles.get(a).getHWidth11() <= maxSize && particles.get(a).getHHeight11() <= maxSize && expand11) {

                          scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth11(), particles.get(a).getHHeight11(), true);
                          Matrix matrix11 = new Matrix();
                          matrix11.postRotate(rotation11);
                          rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth11(), particles.get(a).getHHeight11(), matrix11, true);

                          if (particles.get(a).getHWidth11() == maxSize) {
                              expand11 = false;
                          } else {
                              particles.get(a).setHWidth11(particles.get(a).getHWidth11() + 2);
                              particles.get(a).setHHeight11(particles.get(a).getHHeight11() + 2);
                          }

                      } else {
                          scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth11(), particles.get(a).getHHeight11(), true);
                          Matrix matrix11 = new Matrix();
                          matrix11.postRotate(rotation11);
                          rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth11(), particles.get(a).getHHeight11(), matrix11, true);
                          if (particles.get(a).getHWidth11() == 2) {
                              counter++;
                              if (counter == 20) {
                                  counter = 0;
                                  expand11 = true;
                                  rotation11 += 45f;
                                  particles.get(a).setX(r.nextInt(screenWidth));
                                  particles.get(a).setY(r.nextInt(screenHeight));
                                  Log.v("position11", "xpos11   " + particles.get(a).getX() + "ypos11   " + particles.get(a).getY());
                              }

                          } else {
                              particles.get(a).setHWidth11(particles.get(a).getHWidth11() - 2);
                              particles.get(a).setHHeight11(particles.get(a).getHHeight11() - 2);
                          }


                      }
                      c.drawBitmap(rotatedBitmap, particles.get(a).getX(), particles.get(a).getY(), paint11);
                  }
                            if (a == 11) {
                          paint12();
                          if (particles.get(a).getHWidth12() <= maxSize && particles.get(a).getHHeight12() <= maxSize && expand12) {

                              scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth12(), particles.get(a).getHHeight12(), true);
                              Matrix matrix12 = new Matrix();
                              matrix12.postRotate(rotation12);
                              rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth12(), particles.get(a).getHHeight12(), matrix12, true);

                              if (particles.get(a).getHWidth12() >= maxSize) {
                                  expand12 = false;
                              } else {
                                  particles.get(a).setHWidth12(particles.get(a).getHWidth12() + 2);
                                  particles.get(a).setHHeight12(particles.get(a).getHHeight12() + 2);
                              }

                          } else {
                              scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth12(), particles.get(a).getHHeight12(), true);
                              Matrix matrix12 = new Matrix();
                              matrix12.postRotate(rotation12);
                              rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth12(), particles.get(a).getHHeight12(), matrix12, true);
                              if (particles.get(a).getHWidth12() == 2) {
                                  counter++;
                                  if (counter == 20) {
                                      counter = 0;
                                      expand12 = true;
                                      rotation12 += 45f;
                                      particles.get(a).setX(r.nextInt(screenWidth));
                                      particles.get(a).setY(r.nextInt(screenHeight));
                                      Log.v("position12", "xpos12   " + particles.get(a).getX() + "ypos12   " + particles.get(a).getY());
                                  }

                              } else {
                                  particles.get(a).setHWidth12(particles.get(a).getHWidth12() - 2);
                                  particles.get(a).setHHeight12(particles.get(a).getHHeight12() - 2);
                              }


                          }
                          c.drawBitmap(rotatedBitmap, particles.get(a).getX(), particles.get(a).getY(), paint12);
                      }
                                if (a == 12) {
                      paint13();
                      if (particles.get(a).getHWidth13() <= maxSize && particles.get(a).getHHeight13() <= maxSize && expand13) {

                          scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth13(), particles.get(a).getHHeight13(), true);
                          Matrix matrix13 = new Matrix();
                          matrix13.postRotate(rotation13);
                          rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth13(), particles.get(a).getHHeight13(), matrix13, true);

                          if (particles.get(a).getHWidth13() >= maxSize) {
                              expand13 = false;
                          } else {
                              particles.get(a).setHWidth13(particles.get(a).getHWidth13() + 2);
                              particles.get(a).setHHeight13(particles.get(a).getHHeight13() + 2);
                          }

                      } else {
                          scaledBitmap = Bitmap.createScaledBitmap(particles.get(a).getBitmap(), particles.get(a).getHWidth13(), particles.get(a).getHHeight13(), true);
                          Matrix matrix13 = new Matrix();
                          matrix13.postRotate(rotation13);
                          rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, particles.get(a).getHWidth13(), particles.get(a).getHHeight13(), matrix13, true);
                          if (particles.get(a).getHWidth13() == 2) {
                              counter++;
                              if (counter == 20) {
                                  counter = 0;
                                  expand13 = true;
                                  rotation13 += 45f;
                                  particles.get(a).setX(r.nextInt(screenWidth));
                                  particles.get(a).setY(r.nextInt(screenHeight));
                                  Log.v("position13", "xpos13   " + particles.get(a).getX() + "ypos13   " + particles.get(a).getY());
                              }

                          } else {
                              particles.get(a).setHWidth13(particles.get(a).getHWidth13() - 2);
                              particles.get(a).setHHeight13(particles.get(a).getHHeight13() - 2);
                          }


                      }
                      c.drawBitmap(rotatedBitmap, particles.get(a).getX(), particles.get(a).getY(), paint13);
                  }


        }


                    synchronized (p1) {
                        for (int a = p1.size() - 1; a >= 0; a--) {
                            paint3.setAlpha(p1.get(a).getAlpha());
                            p1.get(a).setY((int) (p1.get(a).getY() + p1.get(a).getY_inc()));
                            p1.get(a).setX((int) (p1.get(a).getX() + p1.get(a).getX_inc()));
                            c.drawBitmap(p1.get(a).getBitmap(), p1.get(a).getX(), p1.get(a).getY(), paint3);
                            p1.get(a).setAlpha(p1.get(a).getAlpha() - 2);


                            if (p1.get(a).getAlpha() < 160) {
                                p1.remove(a);
                            }
                        }
                    }
                    synchronized (p2) {
                        for (int b = p2.size() - 1; b >= 0; b--) {
                            paint3.setAlpha(p2.get(b).getAlpha());
                            p2.get(b).setY((int) (p2.get(b).getY() + p2.get(b).getY_inc()));
                            p2.get(b).setX((int) (p2.get(b).getX() + p2.get(b).getX_inc()));
                            c.drawBitmap(p2.get(b).getBitmap(), p2.get(b).getX(), p2.get(b).getY(), paint3);
                            p2.get(b).setAlpha(p2.get(b).getAlpha() - 2);

                            if (p2.get(b).getAlpha() < 180) {
                                p2.remove(b);
                            }
                        }

                    }

                    synchronized (p3) {
                        for (int index = p3.size() - 1; index >= 0; index--) {
                            paint3.setAlpha(p3.get(index).getAlpha());
                            p3.get(index).setY((int) (p3.get(index).getY() + p3.get(index).getY_inc()));
                            p3.get(index).setX((int) (p3.get(index).getX() + p3.get(index).getX_inc()));
                            c.drawBitmap(p3.get(index).getBitmap(), p3.get(index).getX(), p3.get(index).getY(), paint3);
                            p3.get(index).setAlpha(p3.get(index).getAlpha() - 2);


                            if (p3.get(index).getAlpha() < 200) {
                                p3.remove(index);
                            }
                        }
                    }

                    synchronized (p4) {
                        for (int d = p4.size() - 1; d >= 0; d--) {
                            paint3.setAlpha(p4.get(d).getAlpha());
                            p4.get(d).setY((int) (p4.get(d).getY() + p4.get(d).getY_inc()));
                            p4.get(d).setX((int) (p4.get(d).getX() + p4.get(d).getX_inc()));
                            c.drawBitmap(p4.get(d).getBitmap(), p4.get(d).getX(), p4.get(d).getY(), paint3);
                            p4.get(d).setAlpha(p4.get(d).getAlpha() - 2);

                            if (p4.get(d).getAlpha() <= 190) {
                                p4.remove(d);
                            }
                        }
                    }


                    synchronized (p5) {
                        for (int e = p5.size() - 1; e >= 0; e--) {
                            paint3.setAlpha(p5.get(e).getAlpha());
                            p5.get(e).setY((int) (p5.get(e).getY() + p5.get(e).getY_inc()));
                            p5.get(e).setX((int) (p5.get(e).getX() + p5.get(e).getX_inc()));
                            c.drawBitmap(p5.get(e).getBitmap(), p5.get(e).getX(), p5.get(e).getY(), paint3);
                            p5.get(e).setAlpha(p5.get(e).getAlpha() - 2);


                            if (p5.get(e).getAlpha() < 160) {
                                p5.remove(e);
                            }
                        }

                    }
                    synchronized (p6) {
                        for (int f = p6.size() - 1; f >= 0; f--) {
                            paint3.setAlpha(p6.get(f).getAlpha());
                            p6.get(f).setY((int) (p6.get(f).getY() + p6.get(f).getY_inc()));
                            p6.get(f).setX((int) (p6.get(f).getX() + p6.get(f).getX_inc()));
                            c.drawBitmap(p6.get(f).getBitmap(), p6.get(f).getX(), p6.get(f).getY(), paint3);
                            p6.get(f).setAlpha(p6.get(f).getAlpha() - 2);

                            if (p6.get(f).getAlpha() < 165) {
                                p6.remove(f);
                            }
                        }
                    }

                    synchronized (p7) {
                        for (int g = p7.size() - 1; g >= 0; g--) {
                            paint3.setAlpha(p7.get(g).getAlpha());
                            p7.get(g).setY((int) (p7.get(g).getY() + p7.get(g).getY_inc()));
                            p7.get(g).setX((int) (p7.get(g).getX() + p7.get(g).getX_inc()));
                            c.drawBitmap(p7.get(g).getBitmap(), p7.get(g).getX(), p7.get(g).getY(), paint3);
                            p7.get(g).setAlpha(p7.get(g).getAlpha() - 2);


                            if (p7.get(g).getAlpha() < 195) {
                                p7.remove(g);
                            }
                        }
                    }
                    synchronized (p8) {
                        for (int h = p8.size() - 1; h >= 0; h--) {
                            paint3.setAlpha(p8.get(h).getAlpha());
                            p8.get(h).setY((int) (p8.get(h).getY() + p8.get(h).getY_inc()));
                            p8.get(h).setX((int) (p8.get(h).getX() + p8.get(h).getX_inc()));
                            c.drawBitmap(p8.get(h).getBitmap(), p8.get(h).getX(), p8.get(h).getY(), paint3);
                            p8.get(h).setAlpha(p8.get(h).getAlpha() - 2);


                            if (p8.get(h).getAlpha() < 205) {
                                p8.remove(h);
                            }
                        }
                    }
                    synchronized (p9) {
                        for (int i = p9.size() - 1; i >= 0; i--) {
                            paint3.setAlpha(p9.get(i).getAlpha());
                            p9.get(i).setY((int) (p9.get(i).getY() + p9.get(i).getY_inc()));
                            p9.get(i).setX((int) (p9.get(i).getX() + p9.get(i).getX_inc()));
                            c.drawBitmap(p9.get(i).getBitmap(), p9.get(i).getX(), p9.get(i).getY(), paint3);
                            p9.get(i).setAlpha(p9.get(i).getAlpha() - 2);


                            if (p9.get(i).getAlpha() < 180) {
                                p9.remove(i);
                            }
                        }
                    }
                    synchronized (p10) {
                        for (int j = p10.size() - 1; j >= 0; j--) {
                            paint3.setAlpha(p10.get(j).getAlpha());
                            p10.get(j).setY((int) (p10.get(j).getY() + p10.get(j).getY_inc()));
                            p10.get(j).setX((int) (p10.get(j).getX() + p10.get(j).getX_inc()));
                            c.drawBitmap(p10.get(j).getBitmap(), p10.get(j).getX(), p10.get(j).getY(), paint3);
                            p10.get(j).setAlpha(p10.get(j).getAlpha() - 2);

                            if (p10.get(j).getAlpha() < 190) {
                                p10.remove(j);
                            }
                        }
                    }


                }
            } finally {
                try {
                    if (c != null) holder.unlockCanvasAndPost(c);
                    handler.removeCallbacks(drawRunnable);
                } catch (IllegalArgumentException e) {
                }

                if (visible) {
                    handler.postDelayed(drawRunnable, anim_time);
                }
            }

        }


        protected void iteration() {

            handler.removeCallbacks(drawRunnable);
            if (visible) {

                handler.postDelayed(drawRunnable, 40);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            visible = false;
            handler.removeCallbacks(drawRunnable);

        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {

            draw();
        }

        @Override
        public void onTouchEvent(MotionEvent event) {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    touching = true;
                    touchX = (int) event.getX();
                    touchY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touching = true;
                    touchX = (int) event.getX();
                    touchY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    touchX = (int) event.getX();
                    touchY = (int) event.getY();
                    touching = false;
                    break;
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            super.onSurfaceChanged(holder, format, width, height);

            this.screenWidth = width;
            this.screenHeight = height;

            background = Bitmap.createScaledBitmap(background, width, height, true);

            iteration();
            Log.v("surface changed", "on surface changed");

        }


        @Override
        public void onVisibilityChanged(boolean visible) {

            this.visible = visible;
            if (visible) {

                Log.v("visiblty changed", "on visbilty changed");
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(metrics);
                screenWidth = metrics.widthPixels;
                screenHeight = metrics.heightPixels;

                cellSize = screenWidth / 13;

                maxSize = 60;

                particles.clear();
                bitmaps.clear();

                bg.add(pinkBg1);
                bg.add(pinkBg2);
                bg.add(pinkBg3);
                bg.add(starBg1);
                bg.add(glowBg1);
                int backgroundIndex = prefs.getInt("Backgroundvalue", 0);
                background = bg.get(backgroundIndex);
                background = Bitmap.createScaledBitmap(background, screenWidth, screenHeight + 80, true);

                particleImage1 = BitmapFactory.decodeResource(getResources(), imgs1[backgroundIndex]);
                particleImage2 = BitmapFactory.decodeResource(getResources(), imgs2[backgroundIndex]);
                particleImage3 = BitmapFactory.decodeResource(getResources(), imgs3[backgroundIndex]);
                sparkleImage = BitmapFactory.decodeResource(getResources(), imgs4[backgroundIndex]);
                particleImage1 = Bitmap.createScaledBitmap(particleImage1, maxSize, maxSize, true);
                particleImage2 = Bitmap.createScaledBitmap(particleImage2, maxSize, maxSize, true);
                particleImage3 = Bitmap.createScaledBitmap(particleImage3, maxSize, maxSize, true);
                sparkleImage = Bitmap.createScaledBitmap(sparkleImage,maxSize,maxSize,true);

                touchEnabled = prefs.getBoolean("check",true);


                if (backgroundIndex == 0) {

                    bitmaps.add(pinkEmotion1);
                    bitmaps.add(pinkEmotion2);
                    bitmaps.add(pinkEmotion3);
                } else if (backgroundIndex == 1) {
                    bitmaps.add(veilEmotion1);
                    bitmaps.add(flffyEmotion);
                    bitmaps.add(veilEmotion3);
                } else if (backgroundIndex == 2) {
                    bitmaps.add(starEmotion1);
                    bitmaps.add(starEmotion2);
                    bitmaps.add(starEmotion3);
                } else if (backgroundIndex == 3) {
                    bitmaps.add(bubbleEmotion1);
                    bitmaps.add(bubbleEmotion2);
                    bitmaps.add(bubbleEmotion3);
                } else if (backgroundIndex == 4) {
                    bitmaps.add(glowEmotion1);
                    bitmaps.add(glowEmotion2);
                    bitmaps.add(glowEmotion3);
                }


                for (int u = 0; u < 13; u++) {

                    p = new Particle();
                    p.setX(r.nextInt(screenWidth));
                    p.setY(r.nextInt(screenHeight));
                    p.setHWidth1(2);
                    p.setHHeight1(2);

                    p.setHWidth2(maxSize);
                    p.setHHeight2(maxSize);

                    p.setHWidth3(2);
                    p.setHHeight3(2);


                    p.setHWidth4(maxSize);
                    p.setHHeight4(maxSize);

                    p.setHWidth5(2);
                    p.setHHeight5(2);


                    p.setHWidth6(2);
                    p.setHHeight6(2);


                    p.setHWidth7(maxSize);
                    p.setHHeight7(maxSize);


                    p.setHWidth8(maxSize);
                    p.setHHeight8(maxSize);


                    p.setHWidth9(maxSize);
                    p.setHHeight9(maxSize);


                    p.setHWidth10(maxSize);
                    p.setHHeight10(maxSize);


                    p.setHWidth11(2);
                    p.setHHeight11(2);


                    p.setHWidth12(maxSize);
                    p.setHHeight12(maxSize);


                    p.setHWidth13(2);
                    p.setHHeight13(2);

                    p.setAlpha(1);
                    p.setAlpha2(255);
                    p.setAlpha3(1);
                    p.setAlpha4(255);
                    p.setAlpha5(1);
                    p.setAlpha6(255);
                    p.setAlpha7(1);
                    p.setAlpha8(255);
                    p.setAlpha9(1);
                    p.setAlpha10(255);
                    p.setAlpha11(1);
                    p.setAlpha12(255);
                    p.setAlpha13(1);


                    switch (u % 5) {
                        case 0:
                            p.setBitmap(Bitmap.createScaledBitmap(particleImage1, maxSize, maxSize, true));
                            break;
                        case 1:
                            p.setBitmap(Bitmap.createScaledBitmap(particleImage2, maxSize, maxSize, true));
                            break;
                        case 2:
                            p.setBitmap(Bitmap.createScaledBitmap(particleImage3, maxSize, maxSize, true));
                            break;
                        default:
                            p.setBitmap(Bitmap.createScaledBitmap(sparkleImage, maxSize, maxSize, true));
                            break;

                    }

                    particles.add(p);
                }

                int speed = prefs.getInt("speedvalue", 0);
                if (speed == 0) {
                    anim_time = 50;
                } else if (speed == 1) {
                    anim_time = 30;
                } else {
                    anim_time = 10;
                }


               draw();

            } else {
                handler.removeCallbacks(drawRunnable);
            }

        }
        public void paint1(){
            if( particles.get(0).getAlpha()<255 &&  alphaUp){

                particles.get(0).setAlpha(particles.get(0).getAlpha()+1);
                paint1.setAlpha(particles.get(0).getAlpha());
                if (particles.get(0).getAlpha()==255){
                    alphaUp = false;
                }


            }else{
                particles.get(0).setAlpha(particles.get(0).getAlpha()-1);
                paint1.setAlpha(particles.get(0).getAlpha());
                if (particles.get(0).getAlpha()==3){
                    alphaUp = true;
                }

            }

        }
        public void paint2(){
            if( particles.get(0).getAlpha2()>2 &&  alphaDown){
                particles.get(0).setAlpha2(particles.get(0).getAlpha2()-1);
                paint2.setAlpha(particles.get(0).getAlpha2());
                if (particles.get(0).getAlpha2()==2){
                    alphaDown = false;
                }


            }else{
                particles.get(0).setAlpha2(particles.get(0).getAlpha2()+1);
                paint2.setAlpha(particles.get(0).getAlpha2());
                if (particles.get(0).getAlpha2()==255){
                    alphaDown = true;
                }

            }

        }
        public void paint3(){
            if( particles.get(0).getAlpha3()<255 &&  alphaUp){

                particles.get(0).setAlpha3(particles.get(0).getAlpha3()+1);
                paint3.setAlpha(particles.get(0).getAlpha3());
                if (particles.get(0).getAlpha3()==255){
                    alphaUp = false;
                }


            }else{
                particles.get(0).setAlpha3(particles.get(0).getAlpha3()-1);
                paint3.setAlpha(particles.get(0).getAlpha3());
                if (particles.get(0).getAlpha3()==3){
                    alphaUp = true;
                }

            }

        }


        public void paint4(){
            if( particles.get(0).getAlpha4()>2 &&  alphaDown){
                particles.get(0).setAlpha4(particles.get(0).getAlpha4()-1);
                paint4.setAlpha(particles.get(0).getAlpha4());
                if (particles.get(0).getAlpha4()==2){
                    alphaDown = false;
                }


            }else{
                particles.get(0).setAlpha4(particles.get(0).getAlpha4()+1);
                paint4.setAlpha(particles.get(0).getAlpha4());
                if (particles.get(0).getAlpha4()==255){
                    alphaDown = true;
                }

            }

        }


        public void paint5(){
            if( particles.get(0).getAlpha5()<255 &&  alphaUp){

                particles.get(0).setAlpha5(particles.get(0).getAlpha5()+1);
                paint5.setAlpha(particles.get(0).getAlpha5());
                if (particles.get(0).getAlpha5()==255){
                    alphaUp = false;
                }


            }else{
                particles.get(0).setAlpha5(particles.get(0).getAlpha5()-1);
                paint5.setAlpha(particles.get(0).getAlpha5());
                if (particles.get(0).getAlpha5()==3){
                    alphaUp = true;
                }

            }

        }

        public void paint6(){
            if( particles.get(0).getAlpha6()>2 &&  alphaDown){
                particles.get(0).setAlpha6(particles.get(0).getAlpha6()-1);
                paint6.setAlpha(particles.get(0).getAlpha6());
                if (particles.get(0).getAlpha6()==2){
                    alphaDown = false;
                }


            }else{
                particles.get(0).setAlpha6(particles.get(0).getAlpha6()+1);
                paint6.setAlpha(particles.get(0).getAlpha6());
                if (particles.get(0).getAlpha6()==255){
                    alphaDown = true;
                }

            }

        }
        public void paint7(){
            if( particles.get(0).getAlpha7()<255 &&  alphaUp){

                particles.get(0).setAlpha7(particles.get(0).getAlpha7()+1);
                paint7.setAlpha(particles.get(0).getAlpha7());
                if (particles.get(0).getAlpha7()==255){
                    alphaUp = false;
                }


            }else{
                particles.get(0).setAlpha7(particles.get(0).getAlpha7()-1);
                paint7.setAlpha(particles.get(0).getAlpha7());
                if (particles.get(0).getAlpha7()==3){
                    alphaUp = true;
                }

            }

        }
        public void paint8(){
            if( particles.get(0).getAlpha8()>2 &&  alphaDown){
                particles.get(0).setAlpha8(particles.get(0).getAlpha8()-1);
                paint8.setAlpha(particles.get(0).getAlpha8());
                if (particles.get(0).getAlpha8()==2){
                    alphaDown = false;
                }


            }else{
                particles.get(0).setAlpha8(particles.get(0).getAlpha8()+1);
                paint8.setAlpha(particles.get(0).getAlpha8());
                if (particles.get(0).getAlpha8()==255){
                    alphaDown = true;
                }

            }

        }

        public void paint9(){
            if( particles.get(0).getAlpha9()<255 &&  alphaUp){

                particles.get(0).setAlpha9(particles.get(0).getAlpha9()+1);
                paint9.setAlpha(particles.get(0).getAlpha9());
                if (particles.get(0).getAlpha9()==255){
                    alphaUp = false;
                }


            }else{
                particles.get(0).setAlpha9(particles.get(0).getAlpha9()-1);
                paint9.setAlpha(particles.get(0).getAlpha9());
                if (particles.get(0).getAlpha9()==3){
                    alphaUp = true;
                }

            }

        }

        public void paint10(){
            if( particles.get(0).getAlpha10()>2 &&  alphaDown){
                particles.get(0).setAlpha10(particles.get(0).getAlpha10()-1);
                paint10.setAlpha(particles.get(0).getAlpha10());
                if (particles.get(0).getAlpha10()==2){
                    alphaDown = false;
                }


            }else{
                particles.get(0).setAlpha10(particles.get(0).getAlpha10()+1);
                paint10.setAlpha(particles.get(0).getAlpha10());
                if (particles.get(0).getAlpha10()==255){
                    alphaDown = true;
                }

            }

        }

        public void paint11(){
            if( particles.get(0).getAlpha11()<255 &&  alphaUp){

                particles.get(0).setAlpha11(particles.get(0).getAlpha11()+1);
                paint11.setAlpha(particles.get(0).getAlpha11());
                if (particles.get(0).getAlpha11()==255){
                    alphaUp = false;
                }


            }else{
                particles.get(0).setAlpha11(particles.get(0).getAlpha11()-1);
                paint11.setAlpha(particles.get(0).getAlpha11());
                if (particles.get(0).getAlpha11()==3){
                    alphaUp = true;
                }

            }

        }

        public void paint12(){
            if( particles.get(0).getAlpha12()>2 &&  alphaDown){
                particles.get(0).setAlpha12(particles.get(0).getAlpha12()-1);
                paint12.setAlpha(particles.get(0).getAlpha12());
                if (particles.get(0).getAlpha12()==2){
                    alphaDown = false;
                }


            }else{
                particles.get(0).setAlpha12(particles.get(0).getAlpha12()+1);
                paint12.setAlpha(particles.get(0).getAlpha12());
                if (particles.get(0).getAlpha12()==255){
                    alphaDown = true;
                }

            }

        }

        public void paint13(){
            if( particles.get(0).getAlpha13()<255 &&  alphaUp){

                particles.get(0).setAlpha13(particles.get(0).getAlpha13()+1);
                paint13.setAlpha(particles.get(0).getAlpha13());
                if (particles.get(0).getAlpha13()==255){
                    alphaUp = false;
                }


            }else{
                particles.get(0).setAlpha13(particles.get(0).getAlpha13()-1);
                paint13.setAlpha(particles.get(0).getAlpha13());
                if (particles.get(0).getAlpha13()==3){
                    alphaUp = true;
                }

            }

        }


    }



}
