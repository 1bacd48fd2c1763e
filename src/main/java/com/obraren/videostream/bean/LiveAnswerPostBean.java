/*
 * Serializable holder for two ints, answerType and position, each with a plain getter and setter;
 * both start at 0 and no setter checks its range.
 */
package com.obraren.videostream.bean;

import android.os.Build;

import java.io.Serializable;

public class LiveAnswerPostBean implements Serializable {
    /**
     * Java serialization writes both fields under these names, so renaming either stops previously
     * serialized instances from being read back.
     */
    private int answerType;
    private int position;

    public int getAnswerType() {
        int answerType = this.answerType;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public int getPosition() {
        int position = this.position;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }
}
