/*
 * Abstract base for a package fragment descriptor that belongs to a module. It hands the base
 * class the module as parent, the last segment of the fully qualified name, empty annotations and
 * no source, and subclasses supply the rest.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
import kotlin.reflect.jvm.internal.impl.name.FqName

abstract class ModulePackageFragment(
    module: ModuleDescriptor,
    fqName: FqName
) : DeclarationDescriptorNonRootImpl(module, Annotations.EMPTY, fqName.shortNameOrSpecial(), SourceElement.NO_SOURCE), PackageFragmentDescriptor {

    /**
     * The cast holds because the constructor always passes the module to the base class as the
     * containing declaration. Being final, subclasses cannot report a different parent.
     */
    final override fun getContainingDeclaration(): ModuleDescriptor = super.getContainingDeclaration() as ModuleDescriptor

    override val fqName = fqName

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
        visitor.visitPackageFragmentDescriptor(this, data)

    /**
     * Built once at construction from the name and the module's string form, and reused by every
     * toString call.
     */
    val debugName = "package $fqName of $module"

    override fun toString(): String {
        return debugName
    }
}
