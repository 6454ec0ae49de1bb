/*
 * Declares one method, get, that hands back an object of any type.
 */
package provider;

public interface InstanceProvider {
    Object get();
}
