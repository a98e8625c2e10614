/*
 * Builds a shuffled 16-card deal in which each value appears exactly twice, drawn without repeats
 * from 1..n.
 */
package com.telsaria.babytransport.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetNums {

    // 新游戏的16张牌：从1..n中随机取8个不同的数，每个两次，打乱顺序
    public static int[] getNum(int n) {
        // n must be at least 8, or all.get(i) below runs past the end of the list.
        List<Integer> all = new ArrayList<Integer>();
        for (int i = 1; i <= n; i++) {
            all.add(i);
        }
        Collections.shuffle(all);

        List<Integer> cards = new ArrayList<Integer>();
        for (int i = 0; i < 8; i++) {
            cards.add(all.get(i));
            cards.add(all.get(i));
        }
        // This second shuffle scatters the pairs; without it the two copies would sit side by
        // side, for example at positions 0 and 1.
        Collections.shuffle(cards);

        int[] nums = new int[cards.size()];
        for (int i = 0; i < nums.length; i++) {
            nums[i] = cards.get(i);
        }
        return nums;
    }
}
