/*
 * Computes scaled sizes that keep an object's aspect ratio, and returns each as a {width, height}
 * array.
 */
package com.obvotia.chat;

public class MyMathClass {
    public static int[] DimensionsOfObjectInContainer_MaintainAspectRatio_GivenContainerHeight(int containerHeight, int objectWidth, int objectHeight) {
         int[] Dimensions = {0, 0};
        // #dimensions{0=Width, 1=Height}
        int ObjNewWidth;
        int ObjNewHeight;
        // Width scales by containerHeight/objectHeight, so a 200x100 object in a 50-high container
        // becomes 100x50. Float division keeps that ratio from truncating to zero.
        ObjNewWidth = (int) ((float) containerHeight / objectHeight * objectWidth);
        ObjNewHeight = containerHeight;
            Dimensions[0] = ObjNewWidth;
            Dimensions[1] = ObjNewHeight;
        return Dimensions;
    }

    public static int[] DimensionsOfObjectInContainer_MaintainAspectRatio(int objectWidth, int objectHeight, int containerWidth, int containerHeight) {
        int[] Dimensions = {0, 0};
        double Ratio;
        int ObjNewWidth;
        int ObjNewHeight;
         // Ratio scales the container up to the object's width. If the matching height exceeds
         // objectHeight, the width is shrunk instead. Example: object 400x300 and container
         // 200x100 give a ratio of 2, and the height of 200 fits, so the result is 400x200.
         Ratio=(double)objectWidth/containerWidth;
        ObjNewWidth = objectWidth;
        ObjNewHeight = (int) (containerHeight*Ratio);
         if (ObjNewHeight <= objectHeight) {
            Dimensions[0] = ObjNewWidth;
            Dimensions[1] = ObjNewHeight;
        } else {
            if (ObjNewHeight > objectHeight) {
                ObjNewWidth = (int) (objectWidth*((double) objectHeight / ObjNewHeight));
                Dimensions[0] = ObjNewWidth;
                Dimensions[1] = objectHeight;
            }
        }
        return Dimensions;
    }
}
