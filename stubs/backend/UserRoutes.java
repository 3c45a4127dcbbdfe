// Stand-in for the shop's backend (test/run double, not the real service): user look-ups.
package backend;

/** Whether an account exists (login and registration) and a signed-in user's own record. */
public final class UserRoutes implements Routes {

    /** IsUserExistsResponse (features/login/data/dto/response). */
    static final class ExistsResponse {
        Boolean success;
        String message;
    }

    /** RegisterUserDto (features/register/data/dto/response), without password and otp. */
    static final class UserResponse {
        String uid;
        String name;
        String lastName;
        String gender;
        String birthDate;
        String firstName;
        String displayUid;
        String contactPhone;
        Permissions smsAndEmailPermission;
        String occupation;
        String pk;
        Boolean isTwoFactorAuthenticationAvailable;
    }

    /** SmsAndEmailPermissionDto: @SerializedName MEmailPermission / MSmsPermission. */
    static final class Permissions {
        Boolean MEmailPermission;
        Boolean MSmsPermission;
    }

    @Override
    public void register(Router router) {
        router.get(Router.MAVI + "/users/anonymous/isUserExisting", this::isUserExisting);
        router.get(Router.SHOP + "/users/{user}", this::userInformation);
    }

    /**
     * ?email=&phoneNumber=&pageType= (no token needed). success true with message = the account's
     * uid (the app stores it as the user name); success false without message when there is none
     * (the app then shows its own "no user found" text).
     */
    private Object isUserExisting(Request req) {
        Store store = req.store();
        Store.User user = store.findUser(req.query("email"));
        if (user == null) {
            user = store.findUser(req.query("phoneNumber"));
        }
        ExistsResponse r = new ExistsResponse();
        r.success = user != null;
        r.message = user == null ? null : user.uid;
        return r;
    }

    /** The caller's own record; {user} is "current", the uid or the phone number used to sign in. */
    private Object userInformation(Request req) {
        Store.User u = req.user(req.var("user"));
        UserResponse r = new UserResponse();
        r.uid = u.uid;
        r.name = String.join(" ", u.firstName == null ? "" : u.firstName,
                u.lastName == null ? "" : u.lastName).trim();
        r.firstName = u.firstName;
        r.lastName = u.lastName;
        r.gender = u.gender;
        r.birthDate = u.birthDate;
        r.displayUid = u.uid;
        r.contactPhone = u.contactPhone;
        r.smsAndEmailPermission = new Permissions();
        r.smsAndEmailPermission.MEmailPermission = u.emailPermission;
        r.smsAndEmailPermission.MSmsPermission = u.smsPermission;
        r.occupation = u.occupation;
        r.pk = u.pk;
        r.isTwoFactorAuthenticationAvailable = u.twoFactor;
        return r;
    }
}
