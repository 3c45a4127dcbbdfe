package core

/** A name must start with a letter: a space, digit or sign in front is refused. */
object InvalidCharacterChecker {
    @JvmStatic
    fun containsInvalidCharacters(first: Char): Boolean = !Character.isLetter(first)
}
