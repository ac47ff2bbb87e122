/*
 * The fixed set of server environments. Each one carries its numeric code in two forms and a
 * display name.
 */
package base.common.env;

/**
 * The server environments. value is what BaseApplication.switchEnv stores under
 * env_switch/evn_key (0 PROD, 1 DEV, 2 TEST, 3 PRE); type is the same number as text, the form the
 * upload task table keeps in its env column; name is the environment's display name.
 */
public enum Environment2 {
    PROD(0, "production"),
    DEV(1, "development"),
    TEST(2, "test"),
    /**
     * PRE has the same display name as PROD, so name alone cannot tell them apart. Use value or
     * type instead.
     */
    PRE(3, "production");

    public final int value;
    public final String type;
    public final String name;

    Environment2(int value, String name) {
        this.value = value;
        // For example, TEST has value 2 and type "2".
        this.type = String.valueOf(value);
        this.name = name;
    }
}
