// Stand-in for NeoForge's ModConfigSpec: a value is its default until set.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.*;

public class ModConfigSpec
{
    public static class Builder
    {
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(defaultValue); }
        /**
         * The validator is never called here; NeoForge uses it to reject stored values.
         */
        public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) { return new ConfigValue<>(defaultValue); }
        /**
         * Min and max are not enforced here, unlike NeoForge's range check.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return new DoubleValue(defaultValue); }
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> validator) { return new ConfigValue<>(defaultValue); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> implements Supplier<T>
    {
        private T value;

        ConfigValue(T defaultValue) { value = defaultValue; }

        @Override public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean defaultValue) { super(defaultValue); } public boolean getAsBoolean() { return get(); } }
    public static class IntValue extends ConfigValue<Integer> { IntValue(int defaultValue) { super(defaultValue); } public int getAsInt() { return get(); } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(double defaultValue) { super(defaultValue); } public double getAsDouble() { return get(); } }
}
