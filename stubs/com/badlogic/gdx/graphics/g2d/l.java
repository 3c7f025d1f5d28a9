// Stand-in for the game engine's texture atlas: the region names its file lists, a line each.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.g;

import java.util.ArrayList;
import java.util.List;

public class l implements g {
    private final List<String> regions = new ArrayList<>();

    public l(String text) {
        for (String line : text.split("\n")) {
            if (!line.trim().isEmpty()) regions.add(line.trim());
        }
    }

    @Override
    public void a() {
        regions.clear();
    }
}
