/*
 * Entry point that turns a (source, target) pair into a TransformationList term. It records the
 * target's node count as a dynamic rule, computes a weight bound for the pair and derives
 * transformations from the constAPath0 root path under that bound. It then post-processes them in
 * a fixed order: chop$All$A$Paths, advance$Transformations against the source, a top-down
 * TryRemovalToRegular pass, and finally removal of the weight annotations. Any failing step makes
 * the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm target = null;
    IStrategoTerm nodeCount = null;
    IStrategoTerm source = null;
    IStrategoTerm pair = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm nodeCountTerm = null;
    IStrategoTerm ruleTerm = null;
    IStrategoTerm ruleCurrent = null;
    IStrategoTerm rootPath = null;
    IStrategoTerm input = null;
    IStrategoTerm inputCopy = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      source = term.getSubterm(0);
      target = term.getSubterm(1);
      pair = term;
      // The node count is taken from the target only, not from the source.
      term = nr$Nodes_0_0.instance.invoke(context, target);
      if (term != null)
      {
        nodeCount = term;
        nodeCountTerm = term;
        ruleName = editor_2.const434;
        ruleTerm = nodeCountTerm;
        ruleKey = editor_2.constCons31;
        ruleCurrent = ruleTerm;
        // store the node count of the target as a dynamic rule
        term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.const435, nodeCount });
        // dr_set_rule is invoked on the node count with rule name const434, key constCons31 and
        // the value tuple built above. The rule is set before any derivation step runs.
        term = dr_set_rule_0_3.instance.invoke(context, ruleCurrent, ruleName, ruleKey, term);
        if (term != null)
        {
          input = pair;
          rootPath = editor_2.constAPath0;
          term = input;
          inputCopy = input;
          term = get$Weight$Bound_0_0.instance.invoke(context, term);
          if (term != null)
          {
            // The derivation receives the original pair as its input, while the root path and the
            // computed bound are passed as arguments.
            term = derive$Transformation_0_2.instance.invoke(context, inputCopy, rootPath, term);
            if (term != null)
            {
              term = chop$All$A$Paths_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = advance$Transformations_0_1.instance.invoke(context, term, source);
                if (term != null)
                {
                  term = topdown_1_0.instance.invoke(context, term, TryRemovalToRegular.instance);
                  if (term != null)
                  {
                    // Weight annotations are stripped only after every other step, so all earlier
                    // steps receive annotated terms.
                    term = remove$Weight$Annos_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] { term });
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
