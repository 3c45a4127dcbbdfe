/*
 * Builds a value for a class descriptor on demand, choosing what to build from the kind given at
 * construction. Kind 0 produces a simple Kotlin type for the descriptor, kind 1 wraps the
 * descriptor's member scope in a ScopeWrapper, and any other kind returns a new AppComponent for
 * the descriptor. Each call to invoke builds a fresh object; nothing is cached here.
 */
package app.descriptors;

import java.util.List;

import errors.ErrorSimpleType;
import errors.ErrorTypeFactory;
import functions.NullaryFunction;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import lambdas.RefinementFunction;
import scopes.DeclarationScope;
import scopes.ScopeWrapper;
import types.AttributeSet;
import types.SimpleKotlinType;
import types.TypeConstructorInfo;
import types.TypeFactory;
import types.TypeHelpers;

public final class TypeSupplier implements NullaryFunction {
  public final int kind;
  public final ClassDescriptorBase type;

  public TypeSupplier(ClassDescriptorBase descriptor, int kind) {
    this.kind = kind;
    this.type = descriptor;
  }

  @Override
  public final Object invoke() {
    // The switch matches by value, so the default branch placed first still only runs for kinds
    // other than 0 and 1; kind 0 breaks out to the type construction below.
    switch (this.kind) {
      default:
        ClassDescriptorBase owner = this.type;
        return new AppComponent(owner);
      case 1:
        return new ScopeWrapper(this.type.getMemberScope());
      case 0:
        break;
    }
    ClassDescriptorBase descriptor = this.type;
    DeclarationScope memberScope = descriptor.getMemberScope();
    // The refiner is built with this supplier and the constant 2, and is only used as the last
    // argument to createSimpleType.
    RefinementFunction refiner = new RefinementFunction(2, this);
    ErrorSimpleType placeholder = TypeHelpers.PLACEHOLDER;
    SimpleKotlinType simpleType;
    // An error descriptor short-circuits to an error type of kind UNABLE_TO_SUBSTITUTE_TYPE named
    // by the descriptor's string, without reading its type constructor.
    if (ErrorTypeFactory.isError(descriptor)) {
      simpleType = ErrorTypeFactory.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, descriptor.toString());
    } else {
      TypeConstructorInfo typeConstructor = descriptor.getTypeConstructor();
      if (typeConstructor != null) {
        if (memberScope != null) {
          // The arguments come from the constructor's own parameters, so the result is the class
          // applied to its declared type parameters, with empty attributes and the non-nullable
          // flag false.
          List arguments = TypeHelpers.parametersToArguments(typeConstructor.getParameters());
          AttributeSet.Companion.getClass();
          simpleType = TypeFactory.createSimpleType(AttributeSet.EMPTY, typeConstructor, arguments, false, memberScope, refiner);
        } else {
          // Reporting code 13 marks the missing member scope and code 12 marks the missing
          // constructor; throw null then raises a NullPointerException.
          TypeHelpers.reportNull(13);
          throw null;
        }
      } else {
        TypeHelpers.reportNull(12);
        throw null;
      }
    }
    return simpleType;
  }
}
