/*
 * Service interface that a_2 looks up through ServiceLoader; its constant a exposes b_2.a.
 */
package builtins;

public interface BuiltInsLoader {

    b_2 a = b_2.a;

}
