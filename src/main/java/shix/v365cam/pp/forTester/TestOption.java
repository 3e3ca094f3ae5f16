/*
 * Holds one menu choice: a display name, a stored value and the key of the setting it belongs to.
 * Equality covers all three fields, so a freshly built choice matches a stored or deserialized
 * one.
 */
package shix.v365cam.pp.forTester;

public class TestOption {
    public String name;

    public String value;
    public String key;

    /**
     * Without a key the option gets "", so it can never equal a keyed option.
     */
    public TestOption(String name, String value) {
        this.name = name;
        this.value = value;
        this.key = "";
    }

    public TestOption(String name, String value, String key) {
        this.name = name;
        this.value = value;
        this.key = key != null ? key : "";
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key != null ? key : "";
    }

    /**
     * `key` is made non-null by both constructors, but `name` and `value` must be non-null or this
     * throws.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TestOption other = (TestOption) o;

        if (!name.equals(other.name)) return false;
        if (!value.equals(other.value)) return false;
        return key.equals(other.key);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as `equals`, so equal options hash alike.
        int result = name.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + key.hashCode();
        return result;
    }
}
