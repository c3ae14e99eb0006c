package example;

import model.Findtrait;

/**
 * Example: looks up the diseases for a comma separated symptom list, e.g. "fever,no cough".
 * A second argument "corr" picks the narrowing lookup.
 */
public class FindDiseases {
    public static void main(String[] args) throws Exception {
        // args[0] is required. Any second argument other than "corr" gives the plain lookup.
        Findtrait finder = args.length > 1 && "corr".equals(args[1])
                ? new Findtrait(args[0], true) : new Findtrait(args[0]);
        System.out.println("diseases: " + finder.getFinalres());
        System.out.println("found: " + finder.getProgress() + ", filtered out: " + finder.getFilterout());
    }
}
