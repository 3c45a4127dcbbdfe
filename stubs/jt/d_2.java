// Stand-in for the date-time library's TemporalField (R8 name jt.d_2): app.util.CommonUtils only
// appends one to a string.
package jt;

public interface d_2 {
}
