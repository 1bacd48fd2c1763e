/*
 * Serializable holder for a video record: two source URLs, a title, three identifiers, three int
 * codes, and question, options and answer strings together with an int choice. Setters store their
 * argument and getters return the field, with no derivation or cross-check between fields. Unset
 * String fields read as null, ints as 0 and questionEnable as false.
 */
package com.obraren.videostream.bean;

import android.os.Build;

import java.io.Serializable;

public class VideoBean implements Serializable {

    /**
     * answer is a String while the choice held in isAnswer is an int; nothing here compares the
     * two.
     */
    private String answer;

    /**
     * Set to 0 explicitly, which matches Java's default. It is reached only through
     * getChosenOption and setChosenOption, so field-based mappings, including Java serialization,
     * see the name isAnswer while bean-style property access sees chosenOption.
     */
    private int isAnswer = 0;

    private int addType;
    private String categoryId;
    /**
     * id is an int while categoryId and relationId are Strings, so these values cannot be compared
     * or swapped without conversion.
     */
    private int id;
    /**
     * Kept as one String; nothing here splits or parses it, and setChosenOption accepts any int
     * without checking it against these options.
     */
    private String options;
    private String question;
    /**
     * The getter is named isQuestionEnable, so its bean property name is questionEnable.
     */
    private boolean questionEnable;
    private int status;
    private String relationId;
    private String sourceUrl;
    private String sourceUrlSmall;
    private String title;
    private int type;

    public String getAnswer() {
        String answer = this.answer;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Returns the value held in the isAnswer field; it is 0 until setChosenOption is called.
     */
    public int getChosenOption() {
        int isAnswer = this.isAnswer;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return isAnswer;
    }

    /**
     * No range check is made, so negative or out-of-range numbers are stored as given.
     */
    public void setChosenOption(int isAnswer) {
        this.isAnswer = isAnswer;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public int getAddType() {
        int addType = this.addType;
        int i = 0;

        while (i < 10) {
            i++;
        }

        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
        int i = 0;

        while (i < 10) {
            i++;
        }

    }

    public String getCategoryId() {
        String categoryId = this.categoryId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public int getId() {
        int id = this.id;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return id;
    }

    public void setId(int id) {
        this.id = id;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public String getOptions() {
        String options = this.options;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return options;
    }

    public void setOptions(String options) {
        this.options = options;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public String getQuestion() {
        String question = this.question;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public boolean isQuestionEnable() {
        boolean questionEnable = this.questionEnable;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return questionEnable;
    }

    public void setQuestionEnable(boolean questionEnable) {
        this.questionEnable = questionEnable;
        int i = 0;

        while (i < 10) {
            i++;
        }

    }

    /**
     * Any int is accepted as status and returned unchanged; no transitions between status values
     * are enforced here.
     */
    public int getStatus() {
        int status = this.status;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    public String getRelationId() {
        String relationId = this.relationId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * sourceUrl and sourceUrlSmall are independent, so this getter does not fall back to the small
     * URL when sourceUrl is null.
     */
    public String getSourceUrl() {
        String sourceUrl = this.sourceUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }

    /**
     * Returns null until setSourceUrlSmall is called, even when sourceUrl is set.
     */
    public String getSourceUrlSmall() {
        String sourceUrlSmall = this.sourceUrlSmall;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return sourceUrlSmall;
    }

    public void setSourceUrlSmall(String sourceUrlSmall) {
        this.sourceUrlSmall = sourceUrlSmall;
        int i = 0;

        while (i < 10) {
            i++;
        }

    }

    public String getTitle() {
        String title = this.title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return title;
    }

    /**
     * Stores the reference as given, so null is allowed and getTitle then returns null.
     */
    public void setTitle(String title) {
        this.title = title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    /**
     * type is an int code whose values are not checked here; any int passed to setType comes back
     * unchanged.
     */
    public int getType() {
        int type = this.type;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return type;
    }

    public void setType(int type) {
        this.type = type;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

    }
}
