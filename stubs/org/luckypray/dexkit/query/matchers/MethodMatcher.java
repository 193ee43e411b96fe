package org.luckypray.dexkit.query.matchers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for DexKit's MethodMatcher: records the criteria of each builder call (each call replaces its criterion). */
public final class MethodMatcher {
    public List<String> strings = new ArrayList<>();
    public List<Number> numbers = new ArrayList<>();
    /** null: any return type. */
    public String returnType;
    /** null: any parameter count. */
    public Integer paramCount;

    public static MethodMatcher create() {
        return new MethodMatcher();
    }

    public MethodMatcher usingStrings(List<String> values) {
        strings = new ArrayList<>(values);
        return this;
    }

    public MethodMatcher usingStrings(String... values) {
        return usingStrings(Arrays.asList(values));
    }

    public MethodMatcher usingNumbers(List<? extends Number> values) {
        numbers = new ArrayList<>(values);
        return this;
    }

    public MethodMatcher returnType(String type) {
        returnType = type;
        return this;
    }

    public MethodMatcher paramCount(int count) {
        paramCount = count;
        return this;
    }
}
