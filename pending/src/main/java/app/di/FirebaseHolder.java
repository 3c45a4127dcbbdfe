package app.di;

public abstract class FirebaseHolder implements rn.c_2 {
    public static pc.d_2 getFirebaseApp(w7.j_2 module) {
        // The module argument is not read; the instance is looked up by the name "firebase".
        pc.d_2 instance = ((pc.h_2) com.google.firebase.FirebaseApp.getInstance().get(pc.h_2.class)).a("firebase");
        return instance;
    }
}
