/*
 * Applies one local rewrite to a Step(first, rest) path node and returns the simplified path, or
 * null when no pattern fits. Patterns are tried in a fixed order and the first match wins, so a
 * node that fits several, such as Step(AbbrConsumeStep, Step(AbbrParentStep, x)), is handled by
 * the earliest one. Each block reads the constructor afresh from term, so term must hold the
 * unchanged input whenever a block ends without returning. A context frame is pushed only right
 * before the failure pop.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
 
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  
  @Override @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { ITermFactory termFactory = context.getFactory();
		 
		
final IStrategoTerm t = term;
    {
      
      IStrategoConstructor cons1 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons1 = ((IStrategoAppl)term).getConstructor();
      }
    // Step(RootPath, rest) becomes AbsPath(rest), with rest kept as it is and not simplified
    // further.
    if(cons1 == editor_2._consStep_2)
    {
IStrategoTerm first = null;
first = term.getSubterm(0);
IStrategoTerm rest = null;
if(first.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consRootPath_0 == ((IStrategoAppl)first).getConstructor())
  {
    rest = term.getSubterm(1);
    term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{rest});
    return term;
  }
}
    }
      
      IStrategoConstructor cons2 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons2 = ((IStrategoAppl)term).getConstructor();
      }
    // Step(AbbrContextStep, rest) reduces to rest. On Step(AbbrContextStep, AbbrContextStep) this
    // rule fires first and returns the second AbbrContextStep.
    if(cons2 == editor_2._consStep_2)
    {
IStrategoTerm first = null;
first = term.getSubterm(0);
IStrategoTerm rest = null;
if(first.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consAbbrContextStep_0 == ((IStrategoAppl)first).getConstructor())
  {
    rest = term.getSubterm(1);
    term = rest;
    return term;
  }
}
    }
      
      IStrategoConstructor cons3 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons3 = ((IStrategoAppl)term).getConstructor();
      }
    // Step(first, AbbrContextStep) reduces to first, whatever first is, as long as the two earlier
    // rules did not match. For example, Step(RootPath, AbbrContextStep) already became
    // AbsPath(AbbrContextStep) above.
    if(cons3 == editor_2._consStep_2)
    {
IStrategoTerm first = null;
first = term.getSubterm(0);
IStrategoTerm second = null;
second = term.getSubterm(1);
if(second.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consAbbrContextStep_0 == ((IStrategoAppl)second).getConstructor())
  {
    term = first;
    return term;
  }
}
    }
      
      IStrategoConstructor cons4 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons4 = ((IStrategoAppl)term).getConstructor();
      }
    // Step(_, Step(AbbrParentStep, innerRest)) drops both the outer first element and the parent
    // step and returns innerRest. It does not check what the outer first element is.
    if(cons4 == editor_2._consStep_2)
    {
IStrategoTerm second = null;
second = term.getSubterm(1);
if(second.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor())
  {
    IStrategoTerm innerFirst = null;
    innerFirst = second.getSubterm(0);
    IStrategoTerm innerRest = null;
    if(innerFirst.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consAbbrParentStep_0 == ((IStrategoAppl)innerFirst).getConstructor())
      {
        innerRest = second.getSubterm(1);
        term = innerRest;
        return term;
      }
    }
  }
}
    }
      
      IStrategoConstructor cons5 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons5 = ((IStrategoAppl)term).getConstructor();
      }
    // Step(AbbrConsumeStep, rest) becomes the constant editor_2.constAbbrContextStep0 when rest is
    // anything other than a Step application, such as another kind of step or a non-application
    // term.
    if(cons5 == editor_2._consStep_2)
    {
IStrategoTerm first = null;
first = term.getSubterm(0);
IStrategoTerm rest = null;
if(first.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor())
  {
    rest = term.getSubterm(1);
    term = rest;
// term now holds rest, not the input. When rest is itself a Step this rule does not apply, and the
// input has to be restored before the next pattern.
IStrategoTerm savedRest = term;
    if(term.getTermType() != IStrategoTerm.APPL|| editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
    {
      term = savedRest;
      term = editor_2.constAbbrContextStep0;
      return term;
    }
  }
}
// Runs whenever this block is entered without returning, including when first is not
// AbbrConsumeStep, and puts the input back into term for the next block.
term = t;
    }
      
      IStrategoConstructor cons6 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons6 = ((IStrategoAppl)term).getConstructor();
      }
    // Step(AbbrConsumeStep, Step(_, innerRest)) returns innerRest, dropping the consume step and
    // the inner step's first element, so Step(AbbrConsumeStep, Step(x, y)) yields y. When that
    // inner first element is AbbrParentStep, the fourth pattern has already returned the same y.
    if(cons6 == editor_2._consStep_2)
    {
IStrategoTerm first = null;
first = term.getSubterm(0);
if(first.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor())
  {
    IStrategoTerm second = null;
    second = term.getSubterm(1);
    IStrategoTerm innerRest = null;
    if(second.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor())
      {
        innerRest = second.getSubterm(1);
        term = innerRest;
        return term;
      }
    }
  }
}
    }
      
      IStrategoConstructor cons7 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons7 = ((IStrategoAppl)term).getConstructor();
      }
    // From here the same six patterns are tested again, in the same order and with the same
    // results.
    if(cons7 == editor_2._consStep_2)
    {
IStrategoTerm first = null;
first = term.getSubterm(0);
IStrategoTerm rest = null;
if(first.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consRootPath_0 == ((IStrategoAppl)first).getConstructor())
  {
    rest = term.getSubterm(1);
    term = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{rest});
    return term;
  }
}
    }
      
      IStrategoConstructor cons8 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons8 = ((IStrategoAppl)term).getConstructor();
      }
    if(cons8 == editor_2._consStep_2)
    {
IStrategoTerm first = null;
first = term.getSubterm(0);
IStrategoTerm rest = null;
if(first.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consAbbrContextStep_0 == ((IStrategoAppl)first).getConstructor())
  {
    rest = term.getSubterm(1);
    term = rest;
    return term;
  }
}
    }
      
      IStrategoConstructor cons9 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons9 = ((IStrategoAppl)term).getConstructor();
      }
    if(cons9 == editor_2._consStep_2)
    {
IStrategoTerm first = null;
first = term.getSubterm(0);
IStrategoTerm second = null;
second = term.getSubterm(1);
if(second.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consAbbrContextStep_0 == ((IStrategoAppl)second).getConstructor())
  {
    term = first;
    return term;
  }
}
    }
      
      IStrategoConstructor cons10 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons10 = ((IStrategoAppl)term).getConstructor();
      }
    if(cons10 == editor_2._consStep_2)
    {
IStrategoTerm second = null;
second = term.getSubterm(1);
if(second.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor())
  {
    IStrategoTerm innerFirst = null;
    innerFirst = second.getSubterm(0);
    IStrategoTerm innerRest = null;
    if(innerFirst.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consAbbrParentStep_0 == ((IStrategoAppl)innerFirst).getConstructor())
      {
        innerRest = second.getSubterm(1);
        term = innerRest;
        return term;
      }
    }
  }
}
    }
      
      IStrategoConstructor cons11 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons11 = ((IStrategoAppl)term).getConstructor();
      }
    if(cons11 == editor_2._consStep_2)
    {
IStrategoTerm first = null;
first = term.getSubterm(0);
IStrategoTerm rest = null;
if(first.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor())
  {
    rest = term.getSubterm(1);
    term = rest;
IStrategoTerm savedRest = term;
    if(term.getTermType() != IStrategoTerm.APPL|| editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
    {
      term = savedRest;
      term = editor_2.constAbbrContextStep0;
      return term;
    }
  }
}
// As in the earlier consume-step rule, term is reset to the input when rest turns out to be a
// Step.
term = t;
    }
      
      IStrategoConstructor cons12 = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons12 = ((IStrategoAppl)term).getConstructor();
      }
    if(cons12 == editor_2._consStep_2)
    {
IStrategoTerm first = null;
first = term.getSubterm(0);
if(first.getTermType() == IStrategoTerm.APPL)
{
  if(editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)first).getConstructor())
  {
    IStrategoTerm second = null;
    second = term.getSubterm(1);
    IStrategoTerm innerRest = null;
    if(second.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consStep_2 == ((IStrategoAppl)second).getConstructor())
      {
        innerRest = second.getSubterm(1);
        term = innerRest;
        return term;
      }
    }
  }
}
    }
    }
    // Reached only when no pattern matched; pushing right before popOnFailure keeps the context's
    // push and pop calls paired.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }

}
