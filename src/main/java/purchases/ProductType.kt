package purchases

typealias ProductType = billing.ProductType
