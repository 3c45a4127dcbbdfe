package callbacks;

/** Told the code typed in the Metropol payment mode's code field. */
public interface CodeChangeListener {
    void onCodeChanged(String code);
}
