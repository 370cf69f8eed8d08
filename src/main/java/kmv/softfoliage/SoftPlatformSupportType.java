/*
 * Kinds of block that can act as a soft platform; bamboo is the only one.
 */
package kmv.softfoliage;

public enum SoftPlatformSupportType {
    BAMBOO
}
