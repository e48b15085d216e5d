/*
 * Pairs an optional Drawable with a text label. The three constructors let a caller supply both,
 * only the text, or neither.
 */
package com.belvitec.godTurtle.idea.mvp.model.entity;

import android.graphics.drawable.Drawable;

public class SpinnerEntity {

        /**
         * Package-private, so classes in this package can read and write the fields directly,
         * without the accessors.
         */
        Drawable img;
        String content;

        public SpinnerEntity() {
            super();
        }

        public SpinnerEntity(Drawable img, String content) {
            super();
            this.img = img;
            this.content = content;
        }

        public SpinnerEntity(String content) {
            super();
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public Drawable getImg() {
            return img;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(Drawable img) {
            this.img = img;
        }

}
