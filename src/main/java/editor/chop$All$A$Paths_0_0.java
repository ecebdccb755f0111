package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns the paths of derived transformations into paths from the tree itself. The derivation
 * starts at APath(RootPath()) and names every node it enters, so a path reads
 * RootPath/MM/list/[i]/consume/Type/... simplify$A$Path_0_0 drops each consume step with the step
 * after it and turns Step(RootPath(), r) into AbsPath(r); the step that names the root itself is
 * then chopped off. For example APath(Step(RootPath(), Step(MM, Step(list, AbbrIndexStep(2)))))
 * becomes APath(Step(list, AbbrIndexStep(2))). Other list elements are kept as they are.
 */
public class chop$All$A$Paths_0_0 extends Strategy 
{ 
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("chopAllAPaths_0_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    if(((IStrategoList)term).isEmpty())
    {
      context.popOnSuccess();
      return term;
    }
    IStrategoTerm head = ((IStrategoList)term).head();
    IStrategoTerm tail = invoke(context, ((IStrategoList)term).tail());
    if(tail == null)
    {
      context.popOnFailure();
      return null;
    }
    if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head).getConstructor())
    {
      IStrategoTerm path = simplify$A$Path_0_0.instance.invoke(context, head.getSubterm(0));
      if(path != null)
      {
        IStrategoTerm absPath = path.getSubterm(0);
        // APath(AbsPath(Step(root, p))) -> APath(p)
        if(absPath.getTermType() == IStrategoTerm.APPL && editor_2._consAbsPath_1 == ((IStrategoAppl)absPath).getConstructor())
        {
          IStrategoTerm steps = absPath.getSubterm(0);
          if(steps.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)steps).getConstructor())
          {
            path = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{steps.getSubterm(1)});
          }
        }
        head = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{path, head.getSubterm(1), head.getSubterm(2)});
      }
    }
    context.popOnSuccess();
    return termFactory.makeListCons(head, (IStrategoList)tail);
  }
}
