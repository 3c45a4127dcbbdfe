/*
 * Declares an empty marker interface that has no methods to implement.
 */
package app.alrinia;

public interface Injectable
{
}
