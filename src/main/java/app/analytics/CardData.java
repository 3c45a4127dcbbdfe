/*
 * Immutable value holder for the four text fields read from an identity card, any of which may be
 * null. equals and hashCode both cover all four fields null-safely, so two instances with the same
 * text compare equal and hash alike, and toString prints every field.
 */
package app.analytics;



import kotlin.jvm.internal.Intrinsics;

public final class CardData {
    public final String dateOfBirth;
    public final String idNo;
    public final String name;
    public final String surname;

    public CardData(String idNo, String name, String surname, String dateOfBirth) {
        this.idNo = idNo;
        this.name = name;
        this.surname = surname;
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardData)) {
            return false;
        }
        CardData cardData = (CardData) other;
        if (!Intrinsics.areEqual(this.idNo, cardData.idNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, cardData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surname, cardData.surname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfBirth, cardData.dateOfBirth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String idNo = this.idNo;
        int result = (idNo == null ? 0 : idNo.hashCode()) * 31;
        String name = this.name;
        int result2 = (result + (name == null ? 0 : name.hashCode())) * 31;
        String surname = this.surname;
        int result3 = (result2 + (surname == null ? 0 : surname.hashCode())) * 31;
        String dateOfBirth = this.dateOfBirth;
        return result3 + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CardData(idNo=" + this.idNo + ", name=" + this.name + ", surname=" + this.surname + ", dateOfBirth=" + this.dateOfBirth + ")";
    }
}
