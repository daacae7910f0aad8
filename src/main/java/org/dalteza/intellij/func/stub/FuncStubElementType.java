package org.dalteza.intellij.func.stub;

import com.intellij.psi.PsiElement;
import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.IndexSink;
import com.intellij.psi.stubs.StubElement;
import com.intellij.psi.stubs.StubInputStream;
import com.intellij.psi.stubs.StubOutputStream;

import java.util.function.BiFunction;

import org.jetbrains.annotations.NotNull;
import org.dalteza.intellij.func.FuncLanguage;

/**
 * Stub element type of FUNCTION, GLOBAL_VAR, FUNCTION_PARAMETER and TYPE_PARAMETER. Their stubs
 * hold only the parent and child links, so nothing is written beyond what the stub tree records
 * itself, and a stub is read back as a new stub under its parent.
 */
public class FuncStubElementType<S extends StubElement<P>, P extends PsiElement> extends IStubElementType<S, P> {

  private final BiFunction<StubElement<?>, IStubElementType<?, ?>, S> stubFactory;
  private final BiFunction<S, IStubElementType<?, ?>, P> psiFactory;

  public FuncStubElementType(@NotNull String debugName,
                             @NotNull BiFunction<StubElement<?>, IStubElementType<?, ?>, S> stubFactory,
                             @NotNull BiFunction<S, IStubElementType<?, ?>, P> psiFactory) {
    super(debugName, FuncLanguage.INSTANCE);
    this.stubFactory = stubFactory;
    this.psiFactory = psiFactory;
  }

  @Override
  public P createPsi(@NotNull S stub) {
    return psiFactory.apply(stub, this);
  }

  @Override
  public @NotNull S createStub(@NotNull P psi, StubElement<? extends PsiElement> parentStub) {
    return stubFactory.apply(parentStub, this);
  }

  // Stable across runs, so stored stubs stay readable: "FunC." and the element type's name.
  @Override
  public @NotNull String getExternalId() {
    return "FunC." + this;
  }

  @Override
  public void serialize(@NotNull S stub, @NotNull StubOutputStream dataStream) {
  }

  @Override
  public @NotNull S deserialize(@NotNull StubInputStream dataStream, StubElement parentStub) {
    return stubFactory.apply(parentStub, this);
  }

  @Override
  public void indexStub(@NotNull S stub, @NotNull IndexSink sink) {
  }
}
