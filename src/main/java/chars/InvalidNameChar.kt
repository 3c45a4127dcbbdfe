package chars

import core.InvalidCharacterChecker

/** InvalidCharacterChecker's check of a name's first character, under the name the register form calls. */
fun isInvalidNameChar(first: Char): Boolean = InvalidCharacterChecker.containsInvalidCharacters(first)
