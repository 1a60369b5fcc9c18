/*
 * Returns maxQuestion distinct numbers from 0 to max-1 in draw order, redrawing repeats; max 5 and
 * maxQuestion 3 could give [4, 0, 2].
 */
package com.aries.software.dmv.common;

import java.util.ArrayList;
import java.util.Random;

public class MyRandom {
    public static ArrayList<Integer> getRandomArray(int max, int maxQuestion) {
        ArrayList<Integer> arr = new ArrayList<>();
        Random random = new Random();
        int number;
        while (true) {
            number = random.nextInt(max);
            // The size is checked after a draw, so one extra number is drawn and dropped.
            // maxQuestion must not exceed max, or this size is never reached.
            if (arr.size() == maxQuestion) {
                break;
            }
            boolean IsSame = false;
            for (Integer num : arr) {
                if (number == num) {
                    IsSame = true;
                    break;
                }
            }
            if (!IsSame) {
                arr.add(number);
            }
        }
        return arr;
    }
}
