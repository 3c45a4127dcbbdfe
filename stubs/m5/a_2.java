// R8 name of the library type that s5.o_2's e takes beside the bitmap (not identified); no member is called.
package m5;

public interface a_2 {
}
