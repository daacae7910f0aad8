/*
 * Wraps a parsed do statement node in the Func PSI tree and exposes its parts by searching only
 * its immediate children. The block and condition are matched by PSI class, and the keywords and
 * semicolon by token element type. Each getter returns the first match, and visitors reach the
 * node through double dispatch in accept.
 */
package org.dalteza.intellij.func.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.dalteza.intellij.func.psi.FuncBlockStatement;
import org.dalteza.intellij.func.psi.FuncCondition;
import org.dalteza.intellij.func.psi.FuncDoStatement;
import org.dalteza.intellij.func.psi.FuncElementTypes;
import org.dalteza.intellij.func.psi.FuncVisitor;

public class FuncDoStatementImpl extends FuncStatementImpl implements FuncDoStatement {

    public FuncDoStatementImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull FuncVisitor visitor) {
        visitor.visitDoStatement(this);
    }

    /**
     * Sends Func-specific visitors to visitDoStatement and hands any other visitor to the generic
     * PSI handling in the superclass.
     */
    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof FuncVisitor) accept((FuncVisitor) visitor);
        else super.accept(visitor);
    }

    @Override
    @Nullable
    public FuncBlockStatement getBlockStatement() {
        return PsiTreeUtil.getChildOfType(this, FuncBlockStatement.class);
    }

    @Override
    @Nullable
    public FuncCondition getCondition() {
        return PsiTreeUtil.getChildOfType(this, FuncCondition.class);
    }

    /**
     * Unlike the other getters here, the do keyword is contracted non-null, and notNullChild
     * checks that the child lookup actually found it.
     */
    @Override
    @NotNull
    public PsiElement getDoKeyword() {
        return notNullChild(findChildByType(FuncElementTypes.DO_KEYWORD));
    }

    @Override
    @Nullable
    public PsiElement getSemicolon() {
        return findChildByType(FuncElementTypes.SEMICOLON);
    }

    @Override
    @Nullable
    public PsiElement getUntilKeyword() {
        return findChildByType(FuncElementTypes.UNTIL_KEYWORD);
    }
}
