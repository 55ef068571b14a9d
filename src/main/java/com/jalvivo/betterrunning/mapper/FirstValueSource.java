/*
 * Contract for reducing a list of integers to a single int.
 */
package com.jalvivo.betterrunning.mapper;

import java.util.List;

public interface FirstValueSource {
    int extractFirst(List<Integer> list);
}
